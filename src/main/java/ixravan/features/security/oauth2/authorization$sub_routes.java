/*
 * GET or POST on /oauth/authorize goes to authorize, and POST on /oauth/token goes to token.
 * Anything else returns nil. The vars are looked up on each call, so a rebound root takes effect
 * at once.
 */
package ixravan.features.security.oauth2;

import clojure.lang.*;

public final class authorization$sub_routes extends AFunction {
    public Object invoke(Object request) {
        Object uri = RT.get(request, Keyword.intern("uri")), method = RT.get(request, Keyword.intern("request-method"));
        boolean post = Keyword.intern("post").equals(method);
        if ("/oauth/authorize".equals(uri) && (post || Keyword.intern("get").equals(method)))
            return RT.var("ixravan.features.security.oauth2.authorization", "authorize").invoke(request);
        return "/oauth/token".equals(uri) && post ? RT.var("ixravan.features.security.oauth2.authorization", "token").invoke(request) : null;
    }
}
