/*
 * Builds the GET routes for a project's SVG badges once the `:project-id` route param is known.
 * `invoke` checks the id and returns five routes. Each route's handler calls a namespace var with
 * the project id and, for most routes, one query parameter.
 */
package lorvanor.views.analyses;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class status_badges$fn__111435 extends AFunction {
    static final String NS = "lorvanor.views.analyses.status-badges";
    public static final Var routes = RT.var("compojure.core", "routes");
    public static final Var makeRoute = RT.var("compojure.core", "make-route");
    public static final Var routeCompile = RT.var("clout.core", "route-compile");

    /**
     * `f` is the Var itself, so invoking it uses the var's root at request time. Without `param`
     * the handler calls `f` with only the id. Otherwise it also passes that query param, which is
     * nil when absent.
     */
    static Object get(String path, String var, Long projectId, String param) {
        IFn f = RT.var(NS, var);
        return ((IFn) makeRoute.getRawRoot()).invoke(Keyword.intern("get"), ((IFn) routeCompile.getRawRoot()).invoke(path), new AFunction() {
            public Object invoke(Object request) {
                return param == null ? f.invoke(projectId) : f.invoke(projectId, RT.get(RT.get(request, Keyword.intern("params")), Keyword.intern(param)));
            }
        });
    }

    public Object invoke(Object request) {
        Object id = RT.get(RT.get(request, Keyword.intern("route-params")), Keyword.intern("project-id"));
        // A non-numeric or over-long id returns an empty `routes` handler that matches nothing.
        if (!String.valueOf(id).matches("\\d{1,9}")) return routes.invoke();
        // At most 9 digits always fit in a Long.
        Long projectId = Long.valueOf((String) id);
        // `missed-goals` takes no parameter, `pr-card` receives the "token" param, and the other
        // three receive "component".
        return routes.invoke(get("/average-code-health.svg", "average-code-health-badge", projectId, "component"),
                get("/hotspot-code-health.svg", "hotspot-code-health-badge", projectId, "component"),
                get("/system-mastery.svg", "system-mastery-badge", projectId, "component"),
                get("/missed-goals.svg", "missed-goals-badge", projectId, null),
                get("/pr-card.svg", "pr-card-response", projectId, "token"));
    }
}
