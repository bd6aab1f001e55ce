/*
 * Sends a PATCH with the given body to the pull request's check-run URL, building a client by
 * calling clientFn each time it runs.
 */
package ixravan.features.repository_provider.github;

import clojure.lang.*;

public final class delta$update_check_run extends AFunction {
    public static final Var apiRequest = RT.var("ixravan.features.repository-provider.github.api", "api-request");

    public Object invoke(Object clientFn, Object providerRef, Object body) {
        return apiRequest.invoke(((IFn) clientFn).invoke(), RT.map(Keyword.intern("method"), Keyword.intern("patch"),
                Keyword.intern("url"), RT.get(providerRef, Keyword.intern("check-run-url")), Keyword.intern("body"), body));
    }
}
