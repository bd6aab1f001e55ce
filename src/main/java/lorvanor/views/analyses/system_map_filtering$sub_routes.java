/*
 * Builds the PM-issue routes of one project's analyses, below the analyses context. Each route's
 * handler passes the project id, the `:analysis-id` route param and one request value to a handler
 * var in this namespace.
 */
package lorvanor.views.analyses;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class system_map_filtering$sub_routes extends AFunction {
    static final String NS = "lorvanor.views.analyses.system-map-filtering";
    public static final Var routes = RT.var("compojure.core", "routes");
    public static final Var makeRoute = RT.var("compojure.core", "make-route");
    public static final Var routeCompile = RT.var("clout.core", "route-compile");

    /**
     * The handler passes `request[key]`, or `request[key][param]` when `param` is set. `RT.var`
     * resolves the var on every request, so the current root is called.
     */
    static Object route(String method, String path, String var, Object projectId, Keyword key, Keyword param) {
        return ((IFn) makeRoute.getRawRoot()).invoke(Keyword.intern(method), ((IFn) routeCompile.getRawRoot()).invoke(path), new AFunction() {
            public Object invoke(Object request) {
                return RT.var(NS, var).invoke(projectId, RT.get(RT.get(request, Keyword.intern("route-params")), Keyword.intern("analysis-id")),
                        param == null ? RT.get(request, key) : RT.get(RT.get(request, key), param));
            }
        });
    }

    public Object invoke(Object projectId) {
        return ((IFn) routes.getRawRoot()).invoke(
                route("get", "/:analysis-id/system-map/pm-issues", "pm-issue-autocomplete", projectId, Keyword.intern("params"), Keyword.intern("query")),
                route("post", "/:analysis-id/system-map/pm-issues/files", "pm-issue->files-handler", projectId, Keyword.intern("body-params"), null));
    }
}
