/*
 * Builds an HTTP response map with the given status and body, always with a JSON Content-Type
 * header.
 */
package ixravan.features.remote_mcp;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

public final class server$json_response extends AFunction {
    public Object invoke(Object status, Object body) {
        return RT.map(Keyword.intern("status"), status, Keyword.intern("headers"), RT.map("Content-Type", "application/json"),
                Keyword.intern("body"), body);
    }
}
