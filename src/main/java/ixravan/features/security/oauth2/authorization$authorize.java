/*
 * Serves the OAuth2 authorization endpoint. A request without a signed-in user is sent to /login,
 * with its address saved in the session. Otherwise the client, redirect URI, response type, scopes
 * and PKCE challenge are checked in that order, and the first failure returns a 400 JSON error. A
 * non-POST request for a client without auto-approve renders the approval page. A POST, or an
 * auto-approved client, gets a new code stored in CODES for one minute and a redirect carrying
 * that code and the state. The token endpoint redeems entries from CODES.
 */
package ixravan.features.security.oauth2;

import clojure.lang.*;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ConcurrentHashMap;

public final class authorization$authorize extends AFunction {
    public static final Var registryFor = RT.var("ixravan.features.security.oauth2.clients", "first-party-registry-for");
    public static final Var findClient = RT.var("ixravan.features.security.oauth2.client-registry", "find-client");
    public static final Var validRedirectUri = RT.var("ixravan.features.security.oauth2.client-registry", "valid-redirect-uri?");
    public static final Var validScopes = RT.var("ixravan.features.security.oauth2.client-registry", "valid-scopes?");
    public static final Var redirect = RT.var("ring.util.response", "redirect");
    public static final Var randomToken = RT.var("ixravan.devtools.shared.security.tokens", "b64-random-token");
    public static final Var renderFile = RT.var("stencil.core", "render-file");
    /**
     * Unredeemed codes keyed by the code string. Each value holds the client id, redirect URI,
     * user id, code challenge and an expiry in epoch milliseconds.
     */
    static final ConcurrentHashMap<String, Object> CODES = new ConcurrentHashMap<>();
    /**
     * Lifetime of a code in milliseconds: 60 000, which is one minute.
     */
    static final long CODE_MILLIS = 60_000;

    static Keyword k(String name) {
        return Keyword.intern(name);
    }

    /**
     * Returns a 400 response whose JSON body is {"error": error}, with the error text inserted as
     * it is.
     */
    static Object refused(String error) {
        return RT.map(k("status"), 400, k("headers"), RT.map("Content-Type", "application/json"), k("body"), "{\"error\":\"" + error + "\"}");
    }

    public Object invoke(Object request) {
        Object session = RT.get(request, k("session")), user = RT.get(session, k("user")), p = RT.get(request, k("params"));
        if (user == null) {
            Object query = RT.get(request, k("query-string"));
            // The uri and the query string, for example /oauth/authorize?client_id=x, are stored
            // as :return-to in the session carried by the redirect.
            return RT.assoc(((IFn) redirect.getRawRoot()).invoke("/login"), k("session"),
                    RT.assoc(session, k("return-to"), RT.get(request, k("uri")) + (query == null ? "" : "?" + query)));
        }
        // A truthy oauth2-dev-clients setting selects the dev registry. Otherwise the first-party
        // registry is used.
        Object registry = ((IFn) registryFor.getRawRoot()).invoke(RT.get(RT.get(request, k("settings")), k("oauth2-dev-clients")));
        Object clientId = RT.get(p, k("client_id")), redirectUri = RT.get(p, k("redirect_uri")), scope = RT.get(p, k("scope")), state = RT.get(p, k("state"));
        Object client = ((IFn) findClient.getRawRoot()).invoke(registry, clientId);
        if (client == null) return refused("invalid_client");
        if (!RT.booleanCast(((IFn) validRedirectUri.getRawRoot()).invoke(registry, clientId, redirectUri))) return refused("invalid_redirect_uri");
        // Only the authorization code flow is supported, and any other response_type is refused.
        if (!"code".equals(RT.get(p, k("response_type")))) return refused("unsupported_response_type");
        // scope must be a string. It is trimmed and split on whitespace, so " read  write "
        // becomes (read write), and that sequence goes to the registry check.
        if (!(scope instanceof String) || !RT.booleanCast(((IFn) validScopes.getRawRoot()).invoke(registry, clientId, RT.seq(((String) scope).trim().split("\\s+")))))
            return refused("invalid_scope");
        // PKCE is required and only S256 is accepted. Here the challenge is only checked to be a
        // string, and it is matched against the verifier later at the token endpoint.
        if (!(RT.get(p, k("code_challenge")) instanceof String) || !"S256".equals(RT.get(p, k("code_challenge_method")))) return refused("invalid_request");
        // Any method other than POST shows the approval page unless the client is auto-approved.
        // The page gets the client id, scope, user name and original query string.
        if (!Keyword.intern("post").equals(RT.get(request, k("request-method"))) && !RT.booleanCast(RT.get(client, k("auto-approve?"))))
            return ((IFn) renderFile.getRawRoot()).invoke("templates/oauth_approve",
                    RT.map(k("client"), clientId, k("scope"), scope, k("user"), RT.get(user, k("name")), k("query"), RT.get(request, k("query-string"))));
        Object code = ((IFn) randomToken.getRawRoot()).invoke();
        long now = System.currentTimeMillis();
        // Expired entries are swept each time a code is issued, so codes that were never redeemed
        // do not pile up.
        CODES.values().removeIf(c -> (Long) RT.get(c, k("expires-at")) < now);
        CODES.put((String) code, RT.map(k("client-id"), clientId, k("redirect-uri"), redirectUri, k("user-id"), RT.get(user, k("id")),
                k("code-challenge"), RT.get(p, k("code_challenge")), k("expires-at"), now + CODE_MILLIS));
        // The state is percent-encoded as UTF-8 and left out when it is absent, while the code is
        // appended unencoded.
        return ((IFn) redirect.getRawRoot()).invoke(redirectUri + "?code=" + code
                + (state == null ? "" : "&state=" + URLEncoder.encode(state.toString(), StandardCharsets.UTF_8)));
    }
}
