/*
 * Computes an unsalted HMAC of a value as unpadded URL-safe Base64. The bytes helper, shared by
 * the other token functions, turns values and secrets into bytes.
 */
package ixravan.devtools.shared.security;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import javax.crypto.Mac;

public final class tokens$b64_token extends AFunction {
    public static final Var macOptions = RT.var("ixravan.devtools.shared.security.tokens", "mac-options");

    static byte[] bytes(Object value) {
        // A byte array is used as is, nil becomes empty, and anything else becomes the UTF-8 bytes
        // of its string form.
        return value instanceof byte[] ? (byte[]) value : value == null ? new byte[0] : value.toString().getBytes(StandardCharsets.UTF_8);
    }

    public Object invoke(Object value, Object secret) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(((Mac) macOptions.invoke(secret)).doFinal(bytes(value)));
    }
}
