/*
 * Returns the request with redirect following turned off and all other keys unchanged.
 */
package ixravan.features.repository_provider.azure;

import clojure.lang.*;

import static ixravan.features.repository_provider.azure.api$api_request_STAR_.*;

public final class api$with_unhandled_redirects extends AFunction {
    public Object invoke(Object req) {
        return RT.assoc(req, k("follow-redirects"), false);
    }
}
