/*
 * Guards a project's sub-routes by project id and builds the authenticated context route that
 * mounts them. `context` compiles the prefix into a Compojure context, wraps it in
 * `wrap-authenticated`, and hands each request to an instance of this function. That instance
 * turns the `:project-id` route param into an Integer and returns the handler that `subRoutes`
 * yields for it.
 */
package lorvanor.views.analyses;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class runs$fn__5 extends AFunction {
    public static final Var accessibleProjectIds = RT.var("lorvanor.views.entry", "accessible-project-ids");
    public static final Var routes = RT.var("compojure.core", "routes");
    final Var subRoutes;

    runs$fn__5(Var subRoutes) {
        this.subRoutes = subRoutes;
    }

    /**
     * The compiled pattern constrains `:__path-info` to `|/.*`, so it is empty or starts with a
     * slash. For example, "/12/analyses" and "/12/analyses/7/x" match, but "/12/analysesX" does
     * not.
     */
    public static Object context(String path, Var subRoutes) {
        return ((IFn) RT.var("lorvanor.auth.wrap-auth", "wrap-authenticated").getRawRoot()).invoke(
                ((IFn) RT.var("compojure.core", "make-context").getRawRoot()).invoke(((IFn) RT.var("clout.core", "route-compile").getRawRoot()).invoke(
                        path + ":__path-info", RT.map(Keyword.intern("__path-info"), java.util.regex.Pattern.compile("|/.*"))), path, new runs$fn__5(subRoutes)));
    }

    public Object invoke(Object request) {
        String id = String.valueOf(RT.get(RT.get(request, Keyword.intern("route-params")), Keyword.intern("project-id")));
        boolean signedIn = RT.get(RT.get(request, Keyword.intern("session")), Keyword.intern("user")) != null;
        // Only 1 to 9 digits pass, so `Integer.valueOf` cannot overflow (999999999 < 2^31-1).
        // Otherwise an empty `routes` handler is returned, which matches nothing.
        return id.matches("\\d{1,9}") && (!signedIn || RT.booleanCast(RT.contains(((IFn) accessibleProjectIds.getRawRoot()).invoke(
                RT.get(request, Keyword.intern("db-spec")), request), Integer.valueOf(id))))
                ? ((IFn) subRoutes.getRawRoot()).invoke(Integer.valueOf(id)) : ((IFn) routes.getRawRoot()).invoke();
    }
}
