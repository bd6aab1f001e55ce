/*
 * Lists the accounts that the client's user owns when ownerOnly is truthy, or belongs to
 * otherwise. The user id comes from the vsid var, and the compatibility API version is used.
 */
package ixravan.features.repository_provider.azure;

import clojure.lang.*;

import static ixravan.features.repository_provider.azure.api$api_request_STAR_.*;

public final class api$get_accounts extends AFunction {
    public Object invoke(Object client, Object ownerOnly) {
        return get(cv("api-request", client, k("get"), "accounts", RT.map(k("query-params"),
                RT.map(RT.booleanCast(ownerOnly) ? "ownerId" : "memberId", cv("vsid", client), "api-version", RT.var(NS, "compatibility-api-version").deref()))), "value");
    }
}
