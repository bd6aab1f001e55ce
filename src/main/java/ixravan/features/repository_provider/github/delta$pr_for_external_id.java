/*
 * Fetches a pull request by using its external ID as the request URL, through the *api-request*
 * function bound at call time.
 */
package ixravan.features.repository_provider.github;

import clojure.lang.*;

public final class delta$pr_for_external_id extends AFunction {
    public static final Var apiRequest = RT.var("ixravan.features.repository-provider.github.delta", "*api-request*");

    public Object invoke(Object client, Object externalId) {
        return ((IFn) apiRequest.deref()).invoke(client, RT.map(Keyword.intern("url"), externalId));
    }
}
