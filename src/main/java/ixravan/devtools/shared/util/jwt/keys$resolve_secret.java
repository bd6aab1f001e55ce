/*
 * Decodes a string :secret from URL-safe base64 into bytes, so "AAEC" becomes three bytes. Byte
 * arrays and nil pass through.
 */
package ixravan.devtools.shared.util.jwt;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

import java.util.Base64;

public final class keys$resolve_secret extends AFunction {
    static final Keyword SECRET = RT.keyword(null, "secret");

    public Object invoke(Object m) {
        Object s = RT.get(m, SECRET);
        return RT.assoc(m, SECRET, s instanceof String str ? Base64.getUrlDecoder().decode(str) : s);
    }
}
