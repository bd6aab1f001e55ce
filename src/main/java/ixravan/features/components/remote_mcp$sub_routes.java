/*
 * Serves the /mcp route with bearer-token authentication. A token accepted by the authorization
 * namespace's issued? yields its access-token info, and the info's :user-id selects a user row.
 * The request then goes to the :remote-mcp handler it carries. Any other URI gives nil, and a
 * request with no user gets a 401.
 */
package ixravan.features.components;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class remote_mcp$sub_routes extends AFunction {
    public static final Var accessTokenInfo = RT.var("ixravan.devtools.shared.security.oauth2.token-persistence", "access-token-info");
    public static final Var query = RT.var("clojure.java.jdbc", "query");
    public static final Var issued = RT.var("ixravan.features.security.oauth2.authorization", "issued?");
    public static final Var env = RT.var("ixravan.features.components.web", "*env*");
    /**
     * Fixed 401 response with a JSON invalid_token error and a Bearer challenge header.
     */
    static final Object UNAUTHORIZED = RT.map(Keyword.intern("status"), 401L, Keyword.intern("headers"),
            RT.map("Content-Type", "application/json", "WWW-Authenticate", "Bearer"), Keyword.intern("body"), "{\"error\":\"invalid_token\"}");

    public static Object bearerInfo(Object request) {
        Object header = RT.get(RT.get(request, Keyword.intern("headers")), "authorization");
        // The "Bearer " prefix is matched case-insensitively over seven characters, so "bearer
        // abc " gives "abc". A missing header or another scheme leaves the token nil, and nil is
        // still passed to issued?.
        String token = header instanceof String && ((String) header).regionMatches(true, 0, "Bearer ", 0, 7) ? ((String) header).substring(7).trim() : null;
        return RT.booleanCast(((IFn) issued.getRawRoot()).invoke(RT.get(request, Keyword.intern("db-spec")), token))
                ? ((IFn) accessTokenInfo.getRawRoot()).invoke(token) : null;
    }

    public static Object user(Object request, Object info) {
        // Nil info skips the query entirely. The admin column is aliased to "admin?", and an
        // unknown id gives nil.
        return info == null ? null : RT.first(((IFn) query.getRawRoot()).invoke(RT.get(request, Keyword.intern("db-spec")),
                RT.vector("SELECT id, name, admin AS \"admin?\" FROM users WHERE id = ?", RT.get(info, Keyword.intern("user-id")))));
    }

    public Object invoke(Object request) {
        if (!"/mcp".equals(RT.get(request, Keyword.intern("uri")))) {
            return null;
        }
        Object info = bearerInfo(request), user = user(request, info);
        if (user == null) {
            return UNAUTHORIZED;
        }
        // The handler receives the user under :session, the token info as :access-token and the
        // web *env* as :system.
        return ((IFn) RT.get(request, Keyword.intern("remote-mcp"))).invoke(((IPersistentMap) request)
                .assoc(Keyword.intern("session"), RT.map(Keyword.intern("user"), user))
                .assoc(Keyword.intern("access-token"), info).assoc(Keyword.intern("system"), env.deref()));
    }
}
