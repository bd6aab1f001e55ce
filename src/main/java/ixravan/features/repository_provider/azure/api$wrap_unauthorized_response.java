/*
 * Wraps an HTTP client function so each request is sent with redirects turned off, and the
 * response is then checked by assert-no-redirect-to-login! together with that request.
 */
package ixravan.features.repository_provider.azure;

import clojure.lang.*;

import static ixravan.features.repository_provider.azure.api$api_request_STAR_.*;

public final class api$wrap_unauthorized_response extends AFunction {
    public Object invoke(Object client) {
        return new AFunction() {
            public Object invoke(Object req) {
                Object r = RT.var(NS, "with-unhandled-redirects").invoke(req);
                return RT.var(NS, "assert-no-redirect-to-login!").invoke(((IFn) client).invoke(r), r);
            }
        };
    }
}
