/*
 * Exchanges a one-time code issued by authorize for a bearer access token. The grant type is
 * checked first. Then the code, its expiry, the client id, the redirect URI and the PKCE verifier
 * must all match the stored grant, or the response is invalid_grant. On success it returns a JSON
 * body with the token.
 */
package ixravan.features.security.oauth2;

import clojure.lang.*;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public final class authorization$token extends AFunction {
    public static final Var issue = RT.var("ixravan.features.security.oauth2.authorization", "issue-access-token!");
    public static final Var generateString = RT.var("cheshire.core", "generate-string");

    static Keyword k(String name) {
        return Keyword.intern(name);
    }

    public Object invoke(Object request) {
        Object p = RT.get(request, k("params")), code = RT.get(p, k("code")), verifier = RT.get(p, k("code_verifier"));
        if (!"authorization_code".equals(RT.get(p, k("grant_type")))) return authorization$authorize.refused("unsupported_grant_type");
        // The code is removed before any other check, so each code can be tried only once, even
        // when that attempt fails.
        Object grant = code instanceof String ? authorization$authorize.CODES.remove(code) : null;
        // The expiry is compared in milliseconds. The S256 of the verifier must equal the stored
        // challenge, and MessageDigest.isEqual compares all the bytes instead of stopping at the
        // first difference.
        if (grant == null || (Long) RT.get(grant, k("expires-at")) < System.currentTimeMillis() || !(verifier instanceof String)
                || !Util.equiv(RT.get(grant, k("client-id")), RT.get(p, k("client_id"))) || !Util.equiv(RT.get(grant, k("redirect-uri")), RT.get(p, k("redirect_uri")))
                || !MessageDigest.isEqual(authorization$issue_access_token_BANG_.s256((String) verifier).getBytes(StandardCharsets.UTF_8),
                        RT.get(grant, k("code-challenge")).toString().getBytes(StandardCharsets.UTF_8)))
            return authorization$authorize.refused("invalid_grant");
        Object token = ((IFn) issue.getRawRoot()).invoke(RT.get(request, k("db-spec")), RT.get(grant, k("user-id")));
        // no-store keeps the response out of caches, and expires_in reports the same 3600 seconds
        // used for the stored expiry.
        return RT.map(k("status"), 200, k("headers"), RT.map("Content-Type", "application/json", "Cache-Control", "no-store"),
                k("body"), ((IFn) generateString.getRawRoot()).invoke(RT.map("access_token", token, "token_type", "Bearer",
                        "expires_in", authorization$issue_access_token_BANG_.SECONDS)));
    }
}
