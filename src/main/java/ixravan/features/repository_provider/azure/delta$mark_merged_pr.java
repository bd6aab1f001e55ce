/*
 * Records a completed pull request in the pull_requests table. A resource with any other status is
 * ignored, and nil is returned.
 */
package ixravan.features.repository_provider.azure;

import clojure.lang.*;

import static ixravan.features.repository_provider.azure.api$api_request_STAR_.*;
import static ixravan.features.repository_provider.azure.delta$post_result.*;

public final class delta$mark_merged_pr extends AFunction {
    public Object invoke(Object tx, Object projectId, Object resource) {
        if (!"completed".equals(get(resource, "status"))) return null;
        // MERGE with KEY upserts on project, repository url and review id, so a repeated
        // completion event overwrites head_sha and merged_at instead of adding a row. The review
        // id is stored as a string.
        return RT.var("clojure.java.jdbc", "execute!").invoke(tx, PersistentVector.create("MERGE INTO pull_requests (project_id, repository_url, review_id, head_sha, merged_at)"
                + " KEY (project_id, repository_url, review_id) VALUES (?, ?, ?, ?, CURRENT_TIMESTAMP)", projectId, get(get(resource, "repository"), "webUrl"),
                str(get(resource, "pullRequestId")), get(get(resource, "lastMergeSourceCommit"), "commitId")));
    }
}
