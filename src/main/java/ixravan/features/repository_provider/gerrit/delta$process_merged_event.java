/*
 * Records a merged Gerrit change in pull_requests, using the caller's transaction.
 */
package ixravan.features.repository_provider.gerrit;

import clojure.lang.*;

import static ixravan.features.repository_provider.gerrit.delta$strip_html.*;

public final class delta$process_merged_event extends AFunction {
    public Object invoke(Object tx, Object projectId, Object body) {
        // Events of any type other than change-merged are ignored and give nil.
        if (!"change-merged".equals(get(body, "type"))) return null;
        Object change = get(body, "change");
        // The MERGE with KEY updates the existing row for the same project, repository and review,
        // or inserts one, so a repeated event does not duplicate rows. The repository is the
        // project name, the review id is the change number as text, and merged_at takes the
        // database's current time.
        return fcall("clojure.java.jdbc/execute!", tx, PersistentVector.create("MERGE INTO pull_requests (project_id, repository_url, review_id, repo_provider, head_sha, merged_at)"
                + " KEY (project_id, repository_url, review_id) VALUES (?, ?, ?, ?, ?, CURRENT_TIMESTAMP)", projectId, fcall("repo-id", change),
                String.valueOf(get(change, "number")), "gerrit", get(get(body, "patchSet"), "revision")));
    }
}
