/*
 * Checks an unsalted token by recomputing the HMAC of the value with the secret.
 */
package ixravan.devtools.shared.security;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

import java.security.MessageDigest;
import javax.crypto.Mac;

public final class tokens$valid_b64_token_QMARK_ extends AFunction {
    public static final Var b64ToBytes = RT.var("ixravan.devtools.shared.security.tokens", "b64->bytes");
    public static final Var macOptions = RT.var("ixravan.devtools.shared.security.tokens", "mac-options");

    public Object invoke(Object token, Object value, Object secret) {
        byte[] given = (byte[]) b64ToBytes.invoke(token);
        // A token that does not decode gives false. Otherwise MessageDigest.isEqual compares the
        // decoded bytes with the recomputed digest, and differing lengths compare unequal.
        return given != null && MessageDigest.isEqual(given, ((Mac) macOptions.invoke(secret)).doFinal(tokens$b64_token.bytes(value)));
    }
}
