/*
 * A thread counts as the main one when it has no threadContext, meaning it is not anchored to a
 * file location the way thread-fn threads are.
 */
package ixravan.features.repository_provider.azure;

import clojure.lang.*;

import static ixravan.features.repository_provider.azure.api$api_request_STAR_.*;
import static ixravan.features.repository_provider.azure.delta$post_result.*;

public final class delta$main_thread_QMARK_ extends AFunction {
    public Object invoke(Object thread) {
        return get(thread, "threadContext") == null;
    }
}
