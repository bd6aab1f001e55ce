/*
 * Returns the part before the first slash of owner-login, or of owner when owner-login is null,
 * and null when both are missing.
 */
package ixravan.features.repository_provider.azure;

import clojure.lang.*;

import static ixravan.features.repository_provider.azure.api$api_request_STAR_.*;

public final class api$repo_info__GT_account_name extends AFunction {
    public Object invoke(Object repo) {
        Object owner = get(repo, "owner-login") != null ? get(repo, "owner-login") : get(repo, "owner");
        return owner == null ? null : str(owner).split("/", 2)[0];
    }
}
