/*
 * Deletes a webhook by sending a DELETE to its URL and returns the request result.
 */
package ixravan.features.repository_provider.azure;

import clojure.lang.*;

import static ixravan.features.repository_provider.azure.api$api_request_STAR_.*;

public final class api$remove_webhook extends AFunction {
    public Object invoke(Object client, Object url) {
        return cv("api-request", client, k("delete"), url, null);
    }
}
