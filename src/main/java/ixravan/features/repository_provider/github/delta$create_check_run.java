/*
 * Creates a queued code health check run by posting check-run-params to the webhook repository's
 * API URL plus /check-runs, and returns the api-request response.
 */
package ixravan.features.repository_provider.github;

import clojure.lang.*;

public final class delta$create_check_run extends AFunction {
    public static final Var apiRequest = RT.var("ixravan.features.repository-provider.github.api", "api-request");
    public static final Var params = RT.var("ixravan.features.repository-provider.github.delta", "check-run-params");

    public Object invoke(Object client, Object hookBody, Object pr, Object checkBranch) {
        // The check branch only affects the run name.
        return apiRequest.invoke(client, RT.map(Keyword.intern("method"), Keyword.intern("post"),
                Keyword.intern("url"), RT.get(RT.get(hookBody, Keyword.intern("repository")), Keyword.intern("url")) + "/check-runs",
                Keyword.intern("body"), params.invoke(pr, checkBranch)));
    }
}
