/*
 * Issues a bearer access token that expires in one hour. Only the token's SHA-256 hash, the user
 * id and the expiry are stored in oauth_access_tokens, and issued? later queries that table. The
 * same hash transform checks PKCE verifiers at the token endpoint.
 */
package ixravan.features.security.oauth2;

import clojure.lang.*;

import java.security.MessageDigest;

public final class authorization$issue_access_token_BANG_ extends AFunction {
    public static final Var newAccessToken = RT.var("ixravan.devtools.shared.security.oauth2.token-persistence", "new-access-token");
    public static final Var insert = RT.var("clojure.java.jdbc", "insert!");
    /**
     * Token lifetime in seconds, which the token endpoint also reports as expires_in.
     */
    static final long SECONDS = 3600;

    /**
     * Computes unpadded base64url of the SHA-256 of the UTF-8 bytes, the S256 transform. The same
     * string is used to hash a stored token and to compare a verifier with its challenge.
     */
    static String s256(String s) {
        try {
            return java.util.Base64.getUrlEncoder().withoutPadding().encodeToString(MessageDigest.getInstance("SHA-256").digest(s.getBytes(java.nio.charset.StandardCharsets.UTF_8)));
        } catch (java.security.NoSuchAlgorithmException e) {
            throw Util.sneakyThrow(e);
        }
    }

    public Object invoke(Object db, Object userId) {
        // The expiry is in epoch seconds: the current milliseconds divided by 1000, plus 3600.
        long expires = System.currentTimeMillis() / 1000 + SECONDS;
        String token = (String) ((IFn) newAccessToken.getRawRoot()).invoke(userId, null, expires);
        ((IFn) insert.getRawRoot()).invoke(db, Keyword.intern("oauth_access_tokens"), RT.map(Keyword.intern("token_hash"), s256(token),
                Keyword.intern("user_id"), userId, Keyword.intern("expires_at"), expires));
        // The plain token is returned to the caller only, and the database row keeps just its
        // hash.
        return token;
    }
}
