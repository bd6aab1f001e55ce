/*
 * Deletes every delta analysis of a project, along with each result file, through the shared
 * delete helper.
 */
package lorvanor.features.delta_analysis;

import clojure.lang.AFunction;

public final class delta$delete_analyses_for_BANG_ extends AFunction {
    public Object invoke(Object db, Object projectId) {
        return delta$delete_analysis_by_id.delete(db, "project_id = ?", projectId);
    }
}
