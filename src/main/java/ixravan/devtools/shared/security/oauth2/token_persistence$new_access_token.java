/*
 * Builds an access token from a prefix and a URL-safe Base64 encoding of packed binary fields.
 */
package ixravan.devtools.shared.security.oauth2;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

import java.nio.ByteBuffer;
import java.security.SecureRandom;
import java.util.Base64;

public final class token_persistence$new_access_token extends AFunction {
    public static final Var prefix = RT.var("ixravan.devtools.shared.security.oauth2.token-persistence", "access-token-prefix");
    /**
     * 8 bytes for user id, account id and expiry each, plus a 16-byte nonce, give 40 bytes, which
     * encode to 54 unpadded characters.
     */
    static final int SIZE = 40;
    static final SecureRandom RANDOM = new SecureRandom();

    public Object invoke(Object userId, Object accountId, Object expiresEpoch) {
        byte[] nonce = new byte[16];
        RANDOM.nextBytes(nonce);
        // A nil account id is stored as 0, and access-token-info turns 0 back into nil.
        ByteBuffer packed = ByteBuffer.allocate(SIZE).putLong(((Number) userId).longValue())
                .putLong(accountId == null ? 0 : ((Number) accountId).longValue())
                .putLong(((Number) expiresEpoch).longValue()).put(nonce);
        return prefix.deref() + Base64.getUrlEncoder().withoutPadding().encodeToString(packed.array());
    }
}
