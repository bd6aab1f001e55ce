/*
 * Splits at most twice, so "org/proj/repo/x" gives ["org" "proj" "repo/x"]; an id with fewer
 * slashes gives a shorter vector.
 */
package ixravan.features.repository_provider.azure;

import clojure.lang.*;

import static ixravan.features.repository_provider.azure.api$api_request_STAR_.*;

public final class api$external_id__GT_parts extends AFunction {
    public Object invoke(Object id) {
        return PersistentVector.create((Object[]) str(id).split("/", 3));
    }
}
