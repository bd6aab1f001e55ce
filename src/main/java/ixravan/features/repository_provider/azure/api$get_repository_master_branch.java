/*
 * Returns the default-branch entry of the repository map from get-repository, or null when that
 * entry is absent.
 */
package ixravan.features.repository_provider.azure;

import clojure.lang.*;

import static ixravan.features.repository_provider.azure.api$api_request_STAR_.*;

public final class api$get_repository_master_branch extends AFunction {
    public Object invoke(Object client, Object ri) {
        return get(cv("get-repository", client, ri), "default-branch");
    }
}
