/*
 * Marks a code health check run as pending by sending only details_url, set to the result URL.
 */
package ixravan.features.repository_provider.github;

import clojure.lang.*;

public final class delta$post_delta_pending extends AFunction {
    public static final Var update = RT.var("ixravan.features.repository-provider.github.delta", "update-check-run");

    public Object invoke(Object clientFn, Object providerRef, Object resultUrl) {
        return update.invoke(clientFn, providerRef, RT.map(Keyword.intern("details_url"), resultUrl));
    }
}
