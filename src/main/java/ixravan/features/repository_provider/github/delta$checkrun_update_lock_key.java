/*
 * Returns one canonical object per pull request URL: the first instance seen is stored and
 * returned for every equal URL, so callers that synchronize on it for equal URLs share a monitor.
 */
package ixravan.features.repository_provider.github;

import clojure.lang.*;

public final class delta$checkrun_update_lock_key extends AFunction {
    static final java.util.concurrent.ConcurrentHashMap<Object, Object> KEYS = new java.util.concurrent.ConcurrentHashMap<>();

    public Object invoke(Object pullRequestUrl) {
        return KEYS.computeIfAbsent(pullRequestUrl, k -> k);
    }
}
