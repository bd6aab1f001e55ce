/*
 * Returns params with an Authorization bearer header built from the client :token and an Accept
 * JSON header, both overriding caller headers of the same name.
 */
package ixravan.features.repository_provider.bitbucket_server;

import clojure.lang.*;

import static ixravan.features.repository_provider.bitbucket_server.api$api_request_STAR_.*;

public final class api$apply_client extends AFunction {
    public Object invoke(Object client, Object params) {
        return RT.assoc(params, k("headers"), RT.assoc(RT.assoc(get(params, "headers"), "Authorization", "Bearer " + get(client, "token")), "Accept", "application/json"));
    }
}
