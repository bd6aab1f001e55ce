/*
 * Fetches a pull request's comment threads with a GET on prUrl + "/threads" and returns only the
 * response's "value" entry.
 */
package ixravan.features.repository_provider.azure;

import clojure.lang.*;

import static ixravan.features.repository_provider.azure.api$api_request_STAR_.*;

public final class api$get_pull_request_threads extends AFunction {
    public Object invoke(Object client, Object prUrl) {
        return get(cv("api-request", client, k("get"), prUrl + "/threads", null), "value");
    }
}
