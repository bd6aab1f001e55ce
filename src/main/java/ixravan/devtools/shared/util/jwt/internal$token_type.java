/*
 * Classifies a token by its number of dot-separated segments, counting empty ones: 3 is :jws, 5 is
 * :jwe, and anything else, including non-strings, is :unknown.
 */
package ixravan.devtools.shared.util.jwt;

import clojure.lang.AFunction;
import clojure.lang.RT;

public final class internal$token_type extends AFunction {
    public Object invoke(Object token) {
        int parts = token instanceof String s ? s.split("\\.", -1).length : 0;
        return RT.keyword(null, parts == 3 ? "jws" : parts == 5 ? "jwe" : "unknown");
    }
}
