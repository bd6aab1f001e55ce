/*
 * Builds a pull request's REST URL from the API base bound at call time, the repository owner and
 * slug, and the given pull request id.
 */
package ixravan.features.repository_provider.github;

import clojure.lang.*;

public final class review$pull_request_url extends AFunction {
    public static final Var apiUrl = RT.var("ixravan.features.repository-provider.github.api", "*api-url*");

    public Object invoke(Object repo, Object prId) {
        return apiUrl.deref() + "/repos/" + RT.get(repo, Keyword.intern("owner-login")) + "/" + RT.get(repo, Keyword.intern("repo-slug")) + "/pulls/" + prId;
    }
}
