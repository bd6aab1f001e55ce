/*
 * Returns 32 random bytes as unpadded URL-safe Base64, which is 43 characters.
 */
package ixravan.devtools.shared.security;

import clojure.lang.AFunction;

import java.util.Base64;

public final class tokens$b64_random_token extends AFunction {
    public Object invoke() {
        byte[] token = new byte[32];
        // It shares the SecureRandom instance of b64-salted-token.
        tokens$b64_salted_token.RANDOM.nextBytes(token);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(token);
    }
}
