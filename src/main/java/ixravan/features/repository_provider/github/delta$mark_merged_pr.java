/*
 * Records a merged pull request in the pull_requests table when the webhook reports action closed
 * with merged true; any other event returns nil without touching the database.
 */
package ixravan.features.repository_provider.github;

import clojure.lang.*;

public final class delta$mark_merged_pr extends AFunction {
    public static final Var execute = RT.var("clojure.java.jdbc", "execute!");

    public Object invoke(Object tx, Object projectId, Object body) {
        Object pr = RT.get(body, Keyword.intern("pull_request"));
        if (!"closed".equals(RT.get(body, Keyword.intern("action"))) || !RT.booleanCast(RT.get(pr, Keyword.intern("merged")))) return null;
        // MERGE with KEY upserts on project, repository URL and review id (the pull request number
        // as a string), so a repeated event refreshes head_sha and merged_at instead of adding a
        // row.
        return execute.invoke(tx, PersistentVector.create("MERGE INTO pull_requests (project_id, repository_url, review_id, head_sha, merged_at)"
                + " KEY (project_id, repository_url, review_id) VALUES (?, ?, ?, ?, CURRENT_TIMESTAMP)", projectId,
                RT.get(RT.get(body, Keyword.intern("repository")), Keyword.intern("html_url")), String.valueOf(RT.get(pr, Keyword.intern("number"))),
                RT.get(RT.get(pr, Keyword.intern("head")), Keyword.intern("sha"))));
    }
}
