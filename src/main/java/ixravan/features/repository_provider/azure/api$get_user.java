/*
 * Looks up a Graph API user; the URL joins the *graph-url* base, the account and d under
 * /_apis/graph/users/.
 */
package ixravan.features.repository_provider.azure;

import clojure.lang.*;

import static ixravan.features.repository_provider.azure.api$api_request_STAR_.*;

public final class api$get_user extends AFunction {
    public Object invoke(Object client, Object acc, Object d) {
        return cv("api-request", client, k("get"), RT.var(NS, "*graph-url*").deref() + str(acc) + "/_apis/graph/users/" + d, null);
    }
}
