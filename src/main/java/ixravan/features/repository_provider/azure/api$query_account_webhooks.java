/*
 * Queries an account's webhook subscriptions for callbackUrl by posting the subscriptions query
 * with the compatibility API version, and returns the response's results entry.
 */
package ixravan.features.repository_provider.azure;

import clojure.lang.*;

import static ixravan.features.repository_provider.azure.api$api_request_STAR_.*;

public final class api$query_account_webhooks extends AFunction {
    public Object invoke(Object client, Object account, Object callbackUrl) {
        return get(cv("api-request", client, k("post"), api(null) + account + "/_apis/hooks/subscriptionsquery", RT.map(k("form-params"), cv("hook-subscriptions-query", callbackUrl),
                k("query-params"), RT.map("api-version", RT.var(NS, "compatibility-api-version").deref()))), "results");
    }
}
