/*
 * Decodes and checks an access token made by new-access-token. It returns the user id, the account
 * id and the expiry, or nil when any check fails.
 */
package ixravan.devtools.shared.security.oauth2;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

import java.nio.ByteBuffer;
import java.util.Base64;

public final class token_persistence$access_token_info extends AFunction {
    public static final Var prefix = RT.var("ixravan.devtools.shared.security.oauth2.token-persistence", "access-token-prefix");

    public Object invoke(Object tokenStr) {
        String p = (String) prefix.deref();
        // A non-string or a token without the expected prefix is rejected before any decoding.
        if (!(tokenStr instanceof String) || !((String) tokenStr).startsWith(p)) {
            return null;
        }
        byte[] packed;
        try {
            // The URL-safe decoder accepts the unpadded form that new-access-token writes.
            // Malformed Base64 yields nil instead of an exception.
            packed = Base64.getUrlDecoder().decode(((String) tokenStr).substring(p.length()));
        } catch (IllegalArgumentException e) {
            return null;
        }
        // Only exactly 40 decoded bytes are accepted, matching the layout of three longs plus a
        // 16-byte nonce.
        if (packed.length != token_persistence$new_access_token.SIZE) {
            return null;
        }
        ByteBuffer b = ByteBuffer.wrap(packed);
        // The three longs are read in the order they were written. The nonce that follows is
        // ignored.
        long userId = b.getLong(), accountId = b.getLong(), expiresAt = b.getLong();
        // Expiry is in epoch seconds, and a token is already invalid at the exact second it
        // expires.
        if (expiresAt <= System.currentTimeMillis() / 1000) {
            return null;
        }
        // An account id of 0 is the encoding of "no account", so it comes back as nil.
        return RT.map(Keyword.intern("user-id"), userId, Keyword.intern("account-id"), accountId == 0 ? null : accountId,
                Keyword.intern("expires-at"), expiresAt);
    }
}
