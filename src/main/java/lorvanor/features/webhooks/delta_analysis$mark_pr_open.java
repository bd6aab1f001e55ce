/*
 * Records an open pull request in the pull_requests table. It writes only when the project id is
 * set and the review's repo provider supports repository webhook status.
 */
package lorvanor.features.webhooks;

import clojure.lang.AFunction;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

import static lorvanor.features.webhooks.delta_analysis$final_analysis_scope.*;

public final class delta_analysis$mark_pr_open extends AFunction {
    public static final Var execute = RT.var("clojure.java.jdbc", "execute!");

    public Object invoke(Object projectId, Object scope, Object info) {
        Object provider = get(info, "repo-provider");
        // open-pr-support? needs a non-nil project id and a registered provider with
        // repository-webhook-status; otherwise nothing is written and nil is returned.
        if (!RT.booleanCast(callVar(NS, "open-pr-support?", projectId, provider))) return null;
        // MERGE with KEY upserts on project id, repository URL and review id. A repeated event for
        // the same review therefore rewrites head_sha and opened_at instead of adding a row. The
        // review id is stored in its string form and the provider by its name.
        return execute.invoke(get(env.deref(), "db-spec"), PersistentVector.create("MERGE INTO pull_requests (project_id, repository_url, review_id, repo_provider, head_sha, opened_at)"
                + " KEY (project_id, repository_url, review_id) VALUES (?, ?, ?, ?, ?, CURRENT_TIMESTAMP)", projectId, get(info, "repository-url"),
                String.valueOf(get(info, "review-id")), RT.var("clojure.core", "name").invoke(provider), get(scope, "delta-branch-head")));
    }
}
