/*
 * Builds a PR endpoint from a webhook endpoint map through the other namespace's pr-endpoint, then
 * adds :repo-name as the full-name and adds :clone-url.
 */
package ixravan.features.repository_provider.bitbucket_server;

import clojure.lang.*;

import static ixravan.features.repository_provider.bitbucket_server.api$api_request_STAR_.*;

public final class delta$server_pr_endpoint extends AFunction {
    public Object invoke(Object endpoint, Object fullNameToUrl) {
        Object repo = get(endpoint, "repository"), name = vcall(delta$post_build.DNS, "full-name", repo);
        Object url = vcall(delta$post_build.DNS, "bb-server-repo->clone-url", repo);
        // fullNameToUrl is consulted only when the repository lists no http clone link, and its
        // result may still be nil.
        if (url == null && fullNameToUrl != null) url = ((IFn) fullNameToUrl).invoke(name);
        return RT.assoc(RT.assoc(vcall(delta$post_delta.BB, "pr-endpoint", endpoint, null, false), k("repo-name"), name), k("clone-url"), url);
    }
}
