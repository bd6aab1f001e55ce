/*
 * Splits owner-login at the first slash into account and project, leaving project null when there
 * is no slash, then appends the repo slug.
 */
package ixravan.features.repository_provider.azure;

import clojure.lang.*;

import static ixravan.features.repository_provider.azure.api$api_request_STAR_.*;

public final class api$repo_info__GT_parts extends AFunction {
    public Object invoke(Object ri) {
        Object[] op = str(get(ri, "owner-login")).split("/", 2);
        return RT.vector(op[0], op.length > 1 ? op[1] : null, get(ri, "repo-slug"));
    }
}
