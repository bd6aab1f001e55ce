/*
 * Builds the PR integration part of a delta scope: the count of suppressions that apply to the
 * repo, the provider-ref's result options, and the agent scope merged on top.
 */
package lorvanor.features.delta_analysis;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;

public final class delta$pr_integration_scope extends AFunction {
    public Object invoke(Object m) {
        Object db = delta$analysis_for.get(m, "db-spec"), pid = delta$analysis_for.get(m, "project-id");
        // Suppressions with a NULL repo_id apply to every repository of the project, so they are
        // counted too.
        Object n = delta$analysis_for.get(delta$analysis_for.one(db, "SELECT COUNT(*) AS n FROM delta_suppressions WHERE project_id = ? AND (repo_id IS NULL OR repo_id = ?)",
                pid, delta$analysis_for.get(m, "repo")), "n");
        // agent-scope receives the pull request URL as :external-review-url, which the URL
        // builders encode into the link.
        Object agent = delta$analysis_for.call("agent-scope", RT.assoc(m, delta$analysis_for.k("external-review-url"),
                delta$analysis_for.get(delta$analysis_for.get(m, "provider-ref"), "pull-request-url")));
        return ((IFn) RT.var("clojure.core", "merge").getRawRoot()).invoke(RT.map(delta$analysis_for.k("active-suppressions"), n,
                delta$analysis_for.k("result-options"), delta$analysis_for.get(delta$analysis_for.get(m, "provider-ref"), "result-options")), agent);
    }
}
