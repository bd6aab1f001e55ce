/*
 * Sets a pull request thread's status with a PATCH to prUrl + "/threads/" + the thread id,
 * returning the write-request result.
 */
package ixravan.features.repository_provider.azure;

import clojure.lang.*;

import static ixravan.features.repository_provider.azure.api$api_request_STAR_.*;

public final class api$update_pull_request_thread_status extends AFunction {
    public Object invoke(Object client, Object prUrl, Object thread, Object status) {
        return cv("write-request", client, k("patch"), prUrl + "/threads/" + get(thread, "id"), RT.map(k("status"), status));
    }
}
