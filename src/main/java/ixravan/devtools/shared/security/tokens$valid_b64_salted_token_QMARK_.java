/*
 * Checks a salted token by recomputing it from its own leading salt and comparing the results.
 */
package ixravan.devtools.shared.security;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

import java.security.MessageDigest;

public final class tokens$valid_b64_salted_token_QMARK_ extends AFunction {
    public static final Var b64ToBytes = RT.var("ixravan.devtools.shared.security.tokens", "b64->bytes");

    public Object invoke(Object token, Object value, Object secret) {
        byte[] given = (byte[]) b64ToBytes.invoke(token);
        // The decoded token must be longer than the 16-byte salt. salted reads the salt from
        // given, and MessageDigest.isEqual then compares the whole recomputed token, salt
        // included.
        return given != null && given.length > tokens$b64_salted_token.SALT
                && MessageDigest.isEqual(given, tokens$b64_salted_token.salted(given, value, secret));
    }
}
