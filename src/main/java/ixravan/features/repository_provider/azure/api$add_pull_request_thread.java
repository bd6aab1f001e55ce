/*
 * Posts a new comment thread to a pull request; params are handed unchanged to write-request, so
 * the caller supplies the thread's whole body.
 */
package ixravan.features.repository_provider.azure;

import clojure.lang.*;

import static ixravan.features.repository_provider.azure.api$api_request_STAR_.*;

public final class api$add_pull_request_thread extends AFunction {
    public Object invoke(Object client, Object prUrl, Object params) {
        return cv("write-request", client, k("post"), prUrl + "/threads", params);
    }
}
