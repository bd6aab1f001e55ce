/*
 * Returns a vector of the :id of every commit of the pull request, read across all pages.
 */
package ixravan.features.repository_provider.bitbucket_server;

import clojure.lang.*;

import static ixravan.features.repository_provider.bitbucket_server.api$api_request_STAR_.*;

public final class api$get_commit_ids extends AFunction {
    public Object invoke(Object client, Object repo, Object prId) {
        return vcall("clojure.core", "mapv", k("id"), vcall(NS, "get-paged-data", client, repoUrl(repo) + "/pull-requests/" + prId + "/commits", null));
    }
}
