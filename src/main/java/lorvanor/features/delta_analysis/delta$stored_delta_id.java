/*
 * Finds the delta_analyses row id for a project and a result. The result's id is compared as a
 * string, matching the UUID text stored in result_id.
 */
package lorvanor.features.delta_analysis;

import clojure.lang.AFunction;

public final class delta$stored_delta_id extends AFunction {
    public Object invoke(Object db, Object projectId, Object result) {
        return delta$analysis_for.get(delta$analysis_for.one(db, "SELECT id FROM delta_analyses WHERE project_id = ? AND result_id = ?",
                projectId, String.valueOf(delta$analysis_for.get(result, "id"))), "id");
    }
}
