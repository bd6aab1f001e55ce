/*
 * Posts results for a pull request only when its current check run is not superseded; the
 * check-run read and the post both run while holding the monitor of the object the lock-key
 * function returns for the pull request URL.
 */
package ixravan.features.repository_provider.github;

import clojure.lang.*;

public final class delta$post_results_unless_superseded extends AFunction {
    static final String NS = "ixravan.features.repository-provider.github.delta";
    public static final Var lockKey = RT.var(NS, "checkrun-update-lock-key");
    public static final Var unlessSuperseded = RT.var(NS, "unless-superseded");
    public static final Var postResults = RT.var(NS, "post-results");
    public static final Var apiRequest = RT.var("ixravan.features.repository-provider.github.api", "api-request");

    public Object invoke(Object clientFn, Object providerRef, Object pr) {
        // Callers for the same pull request wait on each other only if the lock-key function
        // returns the same object for the same URL.
        synchronized (lockKey.invoke(RT.get(providerRef, Keyword.intern("pull-request-url")))) {
            return unlessSuperseded.invoke(new AFunction() {
                public Object invoke() {
                    return apiRequest.invoke(((IFn) clientFn).invoke(), RT.map(Keyword.intern("url"), RT.get(providerRef, Keyword.intern("check-run-url"))));
                }
            }, new AFunction() {
                public Object invoke() {
                    return postResults.invoke(clientFn, providerRef, pr);
                }
            });
        }
    }
}
