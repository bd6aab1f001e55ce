/*
 * Lists a project's git repositories and returns the "value" list; a truthy tfs selects the
 * compatibility api-version, which api-request* keeps because it only fills in a missing one.
 */
package ixravan.features.repository_provider.azure;

import clojure.lang.*;

import static ixravan.features.repository_provider.azure.api$api_request_STAR_.*;

public final class api$get_account_repositories extends AFunction {
    public Object invoke(Object client, Object owner, Object project, Object tfs) {
        return get(cv("api-request", client, k("get"), api(null) + owner + "/" + project + "/_apis/git/repositories",
                RT.map(k("query-params"), RT.map("api-version", RT.var(NS, RT.booleanCast(tfs) ? "compatibility-api-version" : "api-version").deref()))), "value");
    }
}
