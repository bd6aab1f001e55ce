/*
 * Lists every delta analysis of a project, newest first, with id breaking ties between equal
 * creation times.
 */
package lorvanor.features.delta_analysis;

import clojure.lang.AFunction;

public final class delta$analyses_in_project extends AFunction {
    public Object invoke(Object db, Object projectId) {
        return delta$analysis_for.rows(db, "SELECT * FROM delta_analyses WHERE project_id = ? ORDER BY created_at DESC, id DESC", projectId);
    }
}
