/*
 * POSTs the text as a new comment to the pull request's comments url and returns the id from the
 * response.
 */
package ixravan.features.repository_provider.bitbucket_server;

import clojure.lang.*;

import static ixravan.features.repository_provider.bitbucket_server.api$api_request_STAR_.*;

public final class api$add_pull_request_comment extends AFunction {
    public Object invoke(Object client, Object repo, Object prId, Object text) {
        return get(vcall(NS, "api-request", client, k("post"), vcall(NS, "pull-request-url", repo, prId) + "/comments", RT.map(k("body"), RT.map(k("text"), text))), "id");
    }
}
