/*
 * Fetches a pull request's diff by requesting its URL with the diff media type in the Accept
 * header.
 */
package ixravan.features.repository_provider.github;

import clojure.lang.*;

public final class review$pull_request_diff extends AFunction {
    public static final Var apiRequest = RT.var("ixravan.features.repository-provider.github.api", "api-request");

    public Object invoke(Object client, Object prUrl) {
        return apiRequest.invoke(client, RT.map(Keyword.intern("url"), prUrl, Keyword.intern("accept"), "application/vnd.github.v3.diff"));
    }
}
