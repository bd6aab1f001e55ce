/*
 * Fetches the signed-in user's profile from the relative path "profile/profiles/me", which
 * api-request* prefixes with *vssps-url*.
 */
package ixravan.features.repository_provider.azure;

import clojure.lang.*;

import static ixravan.features.repository_provider.azure.api$api_request_STAR_.*;

public final class api$get_my_info extends AFunction {
    public Object invoke(Object client) {
        return cv("api-request", client, k("get"), "profile/profiles/me", null);
    }
}
