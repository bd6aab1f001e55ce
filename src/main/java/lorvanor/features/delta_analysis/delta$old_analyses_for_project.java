/*
 * Lists a project's delta analyses created strictly before the cutoff, newest first, with id
 * breaking ties.
 */
package lorvanor.features.delta_analysis;

import clojure.lang.AFunction;

public final class delta$old_analyses_for_project extends AFunction {
    public Object invoke(Object db, Object projectId, Object cutoffTime) {
        return delta$analysis_for.rows(db, "SELECT * FROM delta_analyses WHERE project_id = ? AND created_at < ? ORDER BY created_at DESC, id DESC", projectId, cutoffTime);
    }
}
