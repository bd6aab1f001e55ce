package ixravan.features.code_coverage;

import clojure.lang.*;

import java.util.*;

public final class api$token_user extends AFunction {
    public Object invoke(Object request) {
        Object header = RT.get(RT.get(request, Keyword.intern("headers")), "authorization");
        Object info = header instanceof String && ((String) header).regionMatches(true, 0, "Bearer ", 0, 7)
                ? RT.var("ixravan.devtools.shared.security.oauth2.token-persistence", "access-token-info").invoke(((String) header).substring(7).trim()) : null;
        return info == null ? null : RT.first(RT.var("clojure.java.jdbc", "query").invoke(RT.get(request, Keyword.intern("db-spec")),
                RT.vector("SELECT id, name FROM users WHERE id = ?", RT.get(info, Keyword.intern("user-id")))));
    }
}
