/*
 * DELETEs the comment at url, passing its version as a query param; a failure status surfaces as
 * the ExceptionInfo thrown by api-request*.
 */
package ixravan.features.repository_provider.bitbucket_server;

import clojure.lang.*;

import static ixravan.features.repository_provider.bitbucket_server.api$api_request_STAR_.*;

public final class api$delete_comment extends AFunction {
    public Object invoke(Object client, Object url, Object version) {
        return vcall(NS, "api-request*", client, k("delete"), url, RT.map(k("query-params"), RT.map(k("version"), version)));
    }
}
