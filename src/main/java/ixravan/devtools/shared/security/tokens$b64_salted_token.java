/*
 * Produces salted HMAC tokens. Each token stores its random salt followed by an HMAC over that
 * salt and the value. salted is also used by valid-b64-salted-token? to recompute a token from the
 * salt at the front of a given one.
 */
package ixravan.devtools.shared.security;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

import java.security.SecureRandom;
import java.util.Base64;
import javax.crypto.Mac;

public final class tokens$b64_salted_token extends AFunction {
    public static final Var macOptions = RT.var("ixravan.devtools.shared.security.tokens", "mac-options");
    static final int SALT = 16;
    static final SecureRandom RANDOM = new SecureRandom();

    static byte[] salted(byte[] salt, Object value, Object secret) {
        Mac mac = (Mac) macOptions.invoke(secret);
        // Only the first SALT bytes of salt are fed to the MAC, so a whole decoded token can be
        // passed and its leading 16 bytes act as the salt.
        mac.update(salt, 0, SALT);
        byte[] digest = mac.doFinal(tokens$b64_token.bytes(value));
        // The output is the 16-byte salt followed by the 32-byte HmacSHA256 digest, 48 bytes in
        // all.
        byte[] token = new byte[SALT + digest.length];
        System.arraycopy(salt, 0, token, 0, SALT);
        System.arraycopy(digest, 0, token, SALT, digest.length);
        return token;
    }

    public Object invoke(Object value, Object secret) {
        byte[] salt = new byte[SALT];
        RANDOM.nextBytes(salt);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(salted(salt, value, secret));
    }
}
