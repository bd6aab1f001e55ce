/*
 * Builds the REST path of pull request prId under the repository path, e.g.
 * .../repos/<slug>/pull-requests/7.
 */
package ixravan.features.repository_provider.bitbucket_server;

import clojure.lang.*;

import static ixravan.features.repository_provider.bitbucket_server.api$api_request_STAR_.*;

public final class api$pull_request_url extends AFunction {
    public Object invoke(Object repo, Object prId) {
        return repoUrl(repo) + "/pull-requests/" + prId;
    }
}
