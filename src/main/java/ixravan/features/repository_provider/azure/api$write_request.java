/*
 * Sends a request with the given method and URL, with form as the form-params of the request
 * options.
 */
package ixravan.features.repository_provider.azure;

import clojure.lang.*;

import static ixravan.features.repository_provider.azure.api$api_request_STAR_.*;

public final class api$write_request extends AFunction {
    public Object invoke(Object client, Object method, Object url, Object form) {
        return cv("api-request", client, method, url, RT.map(k("form-params"), form));
    }
}
