/*
 * Builds the routes of one project's delta pages, with the project id captured by every handler.
 * The routes are the analyses list at "/", a result per delta id at "/pr/:delta-id", a
 * repository's suppression form by GET and POST at "/suppressions/:repo-id", and a result per
 * stored id at "/:id". Compojure tries routes in order, so the more general "/:id" comes last.
 */
package lorvanor.views;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.function.Function;

public final class delta_analysis$sub_routes extends AFunction {
    static final String NS = "lorvanor.views.delta-analysis", DELTA = delta_analysis$analyses_page.DELTA;
    public static final Var routes = RT.var("compojure.core", "routes");
    public static final Var makeRoute = RT.var("compojure.core", "make-route");
    public static final Var routeCompile = RT.var("clout.core", "route-compile");

    static Object route(String method, String path, Object regexes, Function<Object, Object> handler) {
        // Adapts a Java function to a Clojure function that takes the request. regexes maps route
        // keys to the pattern a segment must match, and the empty map none adds no constraint.
        return ((IFn) makeRoute.getRawRoot()).invoke(Keyword.intern(method), ((IFn) routeCompile.getRawRoot()).invoke(path, regexes), new AFunction() {
            public Object invoke(Object request) {
                return handler.apply(request);
            }
        });
    }

    static Object param(Object request, String name) {
        return delta_analysis$analyses_page.get(delta_analysis$analyses_page.get(request, "route-params"), name);
    }

    static Object resultPage(Object request, Object projectId, Object deltaId) {
        return delta_analysis$analyses_page.call(NS, "result-page", request, projectId, delta_analysis$analyses_page.call(DELTA, "analysis-for",
                delta_analysis$analyses_page.get(request, "db-spec"), projectId, deltaId));
    }

    public Object invoke(Object projectId) {
        Object none = RT.map();
        return ((IFn) routes.getRawRoot()).invoke(
                route("get", "/", none, request -> delta_analysis$analyses_page.call(NS, "analyses-page", request, projectId)),
                route("get", "/pr/:delta-id", RT.map(Keyword.intern("delta-id"), java.util.regex.Pattern.compile("\\d{1,18}")),
                        request -> resultPage(request, projectId, param(request, "delta-id"))),
                route("get", "/suppressions/:repo-id", none, request -> delta_analysis$analyses_page.call(NS, "suppressions-page", request)),
                route("post", "/suppressions/:repo-id", none, request -> {
                    // Answers the POST with a 303 to the same URI, so the browser reloads the form
                    // with GET and a refresh does not post again.
                    delta_analysis$analyses_page.call(DELTA, "add-suppressions", request, projectId, param(request, "repo-id"));
                    return RT.map(Keyword.intern("status"), 303, Keyword.intern("headers"), RT.map("Location", delta_analysis$analyses_page.get(request, "uri")),
                            Keyword.intern("body"), "");
                }),
                route("get", "/:id", none, request -> resultPage(request, projectId, delta_analysis$analyses_page.call(DELTA, "stored-delta-id",
                        delta_analysis$analyses_page.get(request, "db-spec"), projectId, RT.map(Keyword.intern("id"), param(request, "id"))))));
    }
}
