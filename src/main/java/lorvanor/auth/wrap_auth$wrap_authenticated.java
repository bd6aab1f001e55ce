/*
 * Wraps a route handler so its routes run only when the session holds a :user. Through compojure's
 * wrap-routes the check runs after a route matches, so unmatched requests pass on untouched.
 * Requests without a user get a redirect to /login for GET, or the plain-text 401 response
 * otherwise.
 */
package lorvanor.auth;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class wrap_auth$wrap_authenticated extends AFunction {
    public static final Var wrapRoutes = RT.var("compojure.core", "wrap-routes");
    public static final Var redirect = RT.var("ring.util.response", "redirect");
    /**
     * One shared immutable response map serves every refused request.
     */
    public static final Object UNAUTHORIZED = RT.map(Keyword.intern("status"), 401,
            Keyword.intern("headers"), RT.map("Content-Type", "text/plain"), Keyword.intern("body"), "Sign in first");

    public Object invoke(Object handler) {
        return ((IFn) wrapRoutes.getRawRoot()).invoke(handler, new AFunction() {
            public Object invoke(Object routeHandler) {
                return new AFunction() {
                    public Object invoke(Object request) {
                        if (RT.get(RT.get(request, Keyword.intern("session")), Keyword.intern("user")) != null) {
                            return ((IFn) routeHandler).invoke(request);
                        }
                        // Only :get is redirected; HEAD, POST and every other method receive the
                        // 401.
                        return Keyword.intern("get").equals(RT.get(request, Keyword.intern("request-method")))
                                ? ((IFn) redirect.getRawRoot()).invoke("/login") : UNAUTHORIZED;
                    }
                };
            }
        });
    }
}
