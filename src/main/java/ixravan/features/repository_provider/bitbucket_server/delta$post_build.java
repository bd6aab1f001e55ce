/*
 * Posts the build status for the commit-info sha of a pull request, using a client that clientFn
 * returns for that commit.
 */
package ixravan.features.repository_provider.bitbucket_server;

import clojure.lang.*;

import static ixravan.features.repository_provider.bitbucket_server.api$api_request_STAR_.*;

public final class delta$post_build extends AFunction {
    static final String DNS = "ixravan.features.repository-provider.bitbucket-server.delta";

    /**
     * Shared with post-report, so the status and the report use the same key; pr-app-id must have
     * at least 24 characters or substring throws.
     */
    static String key(Object pr) {
        return "IXRAVAN-" + String.valueOf(get(pr, "pr-app-id")).substring(0, 24);
    }

    public Object invoke(Object clientFn, Object pr, Object build) {
        Object ci = get(pr, "commit-info"), state = get(build, "state");
        // STOPPED is sent as CANCELLED; any other state goes through unchanged.
        return vcall(NS, "create-build", ((IFn) clientFn).invoke(ci), get(ci, "sha"), RT.map(k("key"), key(pr), k("state"), "STOPPED".equals(state) ? "CANCELLED" : state,
                k("name"), "IxraVan Code Health Review (" + get(pr, "target-branch") + ")", k("url"), get(build, "result-url"), k("description"), get(build, "text")));
    }
}
