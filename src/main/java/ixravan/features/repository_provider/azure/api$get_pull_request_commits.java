/*
 * Loads a pull request's commits through the paginated loader, starting from the pull request's
 * API URL.
 */
package ixravan.features.repository_provider.azure;

import clojure.lang.*;

import static ixravan.features.repository_provider.azure.api$api_request_STAR_.*;

public final class api$get_pull_request_commits extends AFunction {
    public Object invoke(Object client, Object prUrl) {
        return cv("api-paginated-load", client, prUrl + "/commits", null);
    }

    public Object invoke(Object client, Object ri, Object prId) {
        IPersistentVector p = (IPersistentVector) cv("repo-info->parts", ri);
        // Builds the pull request URL from the parts vector, host and id, then reuses the
        // two-argument form, which appends /commits.
        return invoke(client, api(get(ri, "host")) + p.nth(0) + "/" + p.nth(1) + "/_apis/git/repositories/" + p.nth(2) + "/pullRequests/" + prId);
    }
}
