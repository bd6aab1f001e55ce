/*
 * Returns the id from the client's own profile, as given by get-my-info.
 */
package ixravan.features.repository_provider.azure;

import clojure.lang.*;

import static ixravan.features.repository_provider.azure.api$api_request_STAR_.*;

public final class api$vsid extends AFunction {
    public Object invoke(Object client) {
        return get(cv("get-my-info", client), "id");
    }
}
