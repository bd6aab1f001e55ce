/*
 * Creates or updates the main comment thread. With no existing thread it adds the new one;
 * otherwise it rewrites the existing first comment with the new first comment's content and then
 * sets the thread status.
 */
package ixravan.features.repository_provider.azure;

import clojure.lang.*;

import static ixravan.features.repository_provider.azure.api$api_request_STAR_.*;
import static ixravan.features.repository_provider.azure.delta$post_result.*;

public final class delta$post_main_thread_BANG_ extends AFunction {
    public Object invoke(Object client, Object url, Object existing, Object thread) {
        if (existing == null) return op("add-thread", client, url, thread);
        op("update-comment", client, RT.first(get(existing, "comments")), get(RT.first(get(thread, "comments")), "content"));
        return op("update-thread-status", client, url, existing, get(thread, "status"));
    }
}
