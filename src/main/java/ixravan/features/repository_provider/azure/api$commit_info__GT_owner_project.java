/*
 * Splits owner-login at its first slash into [owner project], so "org/proj/x" gives ["org"
 * "proj/x"] and "org" gives ["org" nil].
 */
package ixravan.features.repository_provider.azure;

import clojure.lang.*;

import static ixravan.features.repository_provider.azure.api$api_request_STAR_.*;

public final class api$commit_info__GT_owner_project extends AFunction {
    public Object invoke(Object ci) {
        String[] p = str(get(ci, "owner-login")).split("/", 2);
        return RT.vector(p[0], p.length > 1 ? p[1] : null);
    }
}
