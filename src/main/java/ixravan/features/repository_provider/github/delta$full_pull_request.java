/*
 * Fetches the full pull request from its :url, and returns the given pull request unchanged when
 * the request throws any Exception.
 */
package ixravan.features.repository_provider.github;

import clojure.lang.*;

public final class delta$full_pull_request extends AFunction {
    public static final Var apiRequest = RT.var("ixravan.features.repository-provider.github.delta", "*api-request*");

    public Object invoke(Object client, Object pr) {
        // The two-argument form derefs the dynamic *api-request* Var, so a thread binding can
        // replace the request function.
        return invoke(apiRequest.deref(), client, pr);
    }

    public Object invoke(Object requestFn, Object client, Object pr) {
        try {
            return ((IFn) requestFn).invoke(client, RT.map(Keyword.intern("url"), RT.get(pr, Keyword.intern("url"))));
        } catch (Exception e) {
            return pr;
        }
    }
}
