/*
 * Resolves a graph descriptor to its storage key with a GET on *graph-url* for the account, and
 * returns the response's "value", using the compatibility preview API version.
 */
package ixravan.features.repository_provider.azure;

import clojure.lang.*;

import static ixravan.features.repository_provider.azure.api$api_request_STAR_.*;

public final class api$descriptor__GT_vsid extends AFunction {
    public Object invoke(Object client, Object acc, Object d) {
        return get(cv("api-request", client, k("get"), RT.var(NS, "*graph-url*").deref() + str(acc) + "/_apis/graph/storagekeys/" + d,
                RT.map(k("query-params"), RT.map("api-version", RT.var(NS, "compatibility-preview-api-version").deref()))), "value");
    }
}
