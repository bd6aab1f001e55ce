/*
 * Exchanges the app JWT for an installation access token. It returns a client map with that
 * :token, the config's :api-url and the token's :permissions.
 */
package ixravan.features.repository_provider.github;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class api$installation_client extends AFunction {
    public static final Var apiRequest = RT.var("ixravan.features.repository-provider.github.api", "api-request");
    public static final Var appJwt = RT.var("ixravan.features.repository-provider.github.api", "app-jwt");

    public Object invoke(Object cfg, Object installationId) {
        Object apiUrl = RT.get(cfg, Keyword.intern("api-url"));
        // The temporary client carries the JWT as its bearer token, and the POST has no body.
        Object r = apiRequest.invoke(RT.map(Keyword.intern("token"), appJwt.invoke(cfg), Keyword.intern("api-url"), apiUrl),
                RT.map(Keyword.intern("method"), Keyword.intern("post"), Keyword.intern("url"), "/app/installations/" + installationId + "/access_tokens"));
        // The returned map works directly as an api-request client. A nil :api-url falls back to
        // *api-url*.
        return RT.map(Keyword.intern("token"), RT.get(r, Keyword.intern("token")), Keyword.intern("api-url"), apiUrl,
                Keyword.intern("permissions"), RT.get(r, Keyword.intern("permissions")));
    }
}
