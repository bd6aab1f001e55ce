/*
 * Returns each project's delta analysis with the highest id, one row per project, ordered by
 * project id.
 */
package lorvanor.features.delta_analysis;

import clojure.lang.AFunction;

public final class delta$latest_analysis_for_all_projects extends AFunction {
    public Object invoke(Object db) {
        return delta$analysis_for.rows(db, "SELECT * FROM delta_analyses WHERE id IN (SELECT MAX(id) FROM delta_analyses GROUP BY project_id) ORDER BY project_id");
    }
}
