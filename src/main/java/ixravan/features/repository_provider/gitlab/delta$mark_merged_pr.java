/*
 * Records a merged merge request in pull_requests with one MERGE keyed by project, repository URL
 * and review id, so a repeat overwrites head_sha and merged_at instead of adding a row. The iid is
 * stored as text, and merged_at is the database's current time.
 */
package ixravan.features.repository_provider.gitlab;

import clojure.lang.*;

import static ixravan.features.repository_provider.gitlab.delta$pr_comment.*;

public final class delta$mark_merged_pr extends AFunction {
    public Object invoke(Object tx, Object projectId, Object attrs) {
        return fcall("clojure.java.jdbc/execute!", tx, PersistentVector.create("MERGE INTO pull_requests (project_id, repository_url, review_id, repo_provider, head_sha, merged_at)"
                + " KEY (project_id, repository_url, review_id) VALUES (?, ?, ?, ?, ?, CURRENT_TIMESTAMP)", projectId, get(get(attrs, "target"), "web_url"),
                String.valueOf(get(attrs, "iid")), "gitlab", get(get(attrs, "last_commit"), "id")));
    }
}
