/*
 * Treats the project's PR integration as active when any pull_requests row exists for it, then
 * combines that with its latest delta analysis via pr-integration-status.
 */
package lorvanor.features.delta_analysis;

import clojure.lang.AFunction;

public final class delta$pr_integration_status_for_project extends AFunction {
    public Object invoke(Object db, Object projectId) {
        Object active = delta$analysis_for.one(db, "SELECT 1 AS one FROM pull_requests WHERE project_id = ? LIMIT 1", projectId);
        return delta$analysis_for.call("pr-integration-status", active != null, delta$analysis_for.call("latest-analysis-for-project", db, projectId));
    }
}
