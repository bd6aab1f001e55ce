/*
 * Decodes a base64url segment as UTF-8 text and parses it as JSON with Cheshire; the true flag
 * makes object keys keywords.
 */
package ixravan.devtools.shared.util.jwt;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

public final class internal$base64_decode_object extends AFunction {
    public static final Var parseString = RT.var("cheshire.core", "parse-string");

    public Object invoke(Object s) {
        return ((IFn) parseString.getRawRoot()).invoke(new String(Base64.getUrlDecoder().decode((String) s), StandardCharsets.UTF_8), true);
    }
}
