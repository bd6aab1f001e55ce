/*
 * POSTs a build status map for a commit and returns the raw {:status :body} of api-request*,
 * leaving the body unparsed.
 */
package ixravan.features.repository_provider.bitbucket_server;

import clojure.lang.*;

import static ixravan.features.repository_provider.bitbucket_server.api$api_request_STAR_.*;

public final class api$create_build extends AFunction {
    public Object invoke(Object client, Object commitId, Object build) {
        return vcall(NS, "api-request*", client, k("post"), "/rest/build-status/1.0/commits/" + commitId, RT.map(k("body"), build));
    }
}
