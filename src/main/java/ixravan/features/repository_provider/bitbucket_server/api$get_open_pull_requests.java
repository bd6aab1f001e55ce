/*
 * Pages through the open outgoing pull requests at refs/heads/<branch>, so branch is given as a
 * bare name, and returns them all as one vector.
 */
package ixravan.features.repository_provider.bitbucket_server;

import clojure.lang.*;

import static ixravan.features.repository_provider.bitbucket_server.api$api_request_STAR_.*;

public final class api$get_open_pull_requests extends AFunction {
    public Object invoke(Object client, Object repo, Object branch) {
        return vcall(NS, "get-paged-data", client, repoUrl(repo) + "/pull-requests",
                RT.map(k("query-params"), RT.map(k("state"), "OPEN", k("direction"), "OUTGOING", k("at"), "refs/heads/" + branch)));
    }
}
