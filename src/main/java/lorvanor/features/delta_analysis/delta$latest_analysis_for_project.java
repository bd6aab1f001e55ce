/*
 * Fetches a project's newest delta analysis by creation time, with the higher id winning ties;
 * none gives nil.
 */
package lorvanor.features.delta_analysis;

import clojure.lang.AFunction;

public final class delta$latest_analysis_for_project extends AFunction {
    public Object invoke(Object db, Object projectId) {
        return delta$analysis_for.one(db, "SELECT * FROM delta_analyses WHERE project_id = ? ORDER BY created_at DESC, id DESC LIMIT 1", projectId);
    }
}
