/*
 * Runs api-request* and parses the response body as JSON with keyword keys, returning nil when the
 * body is absent or only whitespace.
 */
package ixravan.features.repository_provider.bitbucket_server;

import clojure.lang.*;

import static ixravan.features.repository_provider.bitbucket_server.api$api_request_STAR_.*;

public final class api$api_request extends AFunction {
    public static final Var parse = RT.var("cheshire.core", "parse-string");

    public Object invoke(Object client, Object method, Object url, Object params) {
        Object body = get(vcall(NS, "api-request*", client, method, url, params), "body");
        return body == null || body.toString().isBlank() ? null : parse.invoke(body, true);
    }
}
