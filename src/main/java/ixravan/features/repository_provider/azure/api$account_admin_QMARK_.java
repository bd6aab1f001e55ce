/*
 * Checks whether the client's user has the configured account-admin permission. It asks the
 * permissions endpoint for that security namespace, with permission bit 1 on the root token "/".
 */
package ixravan.features.repository_provider.azure;

import clojure.lang.*;

import static ixravan.features.repository_provider.azure.api$api_request_STAR_.*;

public final class api$account_admin_QMARK_ extends AFunction {
    public Object invoke(Object client, Object acc) {
        Object r = cv("api-request", client, k("get"), api(null) + acc + "/_apis/permissions/" + RT.var(NS, "account-admin-security-ns").deref() + "/1",
                RT.map(k("query-params"), RT.map("tokens", "/", "alwaysAllowAdministrators", "true", "api-version", RT.var(NS, "compatibility-api-version").deref())));
        // Only a literal Boolean TRUE as the first element of "value" counts as true; an empty or
        // missing list gives false.
        return Boolean.TRUE.equals(RT.first(get(r, "value")));
    }
}
