/*
 * Wraps an HTTP client function so that when a response body is an InputStream, the stream is
 * passed through bom-input-stream; other responses come back as they are.
 */
package ixravan.features.repository_provider.azure;

import clojure.lang.*;

import static ixravan.features.repository_provider.azure.api$api_request_STAR_.*;

public final class api$wrap_utf_bom extends AFunction {
    public Object invoke(Object client) {
        return new AFunction() {
            public Object invoke(Object req) {
                Object resp = ((IFn) client).invoke(req);
                return get(resp, "body") instanceof java.io.InputStream ? RT.assoc(resp, k("body"), RT.var(NS, "bom-input-stream").invoke(get(resp, "body"))) : resp;
            }
        };
    }
}
