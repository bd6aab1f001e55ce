/*
 * Builds the Ring handler for the web handler key: each symbol under :routes is resolved to a
 * function, and a dispatcher is wrapped in keyword-params, params and session middleware. For each
 * request the dispatcher parses a JSON body, merges the other options into the request, binds
 * *env* to them, and returns the first non-nil route response or a plain-text 404.
 */
package ixravan.features.components;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

public final class web$fn__5 extends AFunction {
    public static final Var requiringResolve = RT.var("clojure.core", "requiring-resolve");
    public static final Var parseStream = RT.var("cheshire.core", "parse-stream");
    public static final Var wrapParams = RT.var("ring.middleware.params", "wrap-params");
    public static final Var wrapKeywordParams = RT.var("ring.middleware.keyword-params", "wrap-keyword-params");
    public static final Var wrapSession = RT.var("ring.middleware.session", "wrap-session");
    public static final Keyword BODY_PARAMS = Keyword.intern("body-params");
    public static final Object NOT_FOUND = RT.map(Keyword.intern("status"), 404,
            Keyword.intern("headers"), RT.map("Content-Type", "text/plain"), Keyword.intern("body"), "Not found");

    public static final Var env = RT.var("ixravan.features.components.web", "*env*");

    public Object invoke(Object key, Object opts) {
        IPersistentMap requestEnv = ((IPersistentMap) opts).without(Keyword.intern("routes"));
        ArrayList<IFn> routes = new ArrayList<>();
        for (ISeq s = RT.seq(RT.get(opts, Keyword.intern("routes"))); s != null; s = s.next()) {
            // Routes are resolved once, at init, in the listed order, which is also the order in
            // which they are tried for each request.
            routes.add((IFn) requiringResolve.invoke(s.first()));
        }
        IFn handler = new AFunction() {
            public Object invoke(Object request) {
                Object contentType = RT.get(request, Keyword.intern("content-type"));
                // Parsing is skipped when looking up the request :uri in :raw-body-uris (a set or
                // a map) gives a truthy value; those bodies stay as the unread stream.
                if (contentType != null && contentType.toString().contains("json") && RT.get(request, Keyword.intern("body")) != null
                        && !RT.booleanCast(RT.get(RT.get(opts, Keyword.intern("raw-body-uris")), RT.get(request, Keyword.intern("uri"))))) {
                    String raw;
                    try {
                        // The body is read fully into a string first, so the exact text can be
                        // kept as :raw-body beside the parsed :body-params.
                        raw = new String(((java.io.InputStream) RT.get(request, Keyword.intern("body"))).readAllBytes(), StandardCharsets.UTF_8);
                    } catch (java.io.IOException e) {
                        throw clojure.lang.Util.sneakyThrow(e);
                    }
                    // parse-stream with true turns JSON object keys into keywords.
                    request = RT.assoc(RT.assoc(request, BODY_PARAMS, parseStream.invoke(new java.io.StringReader(raw), true)), Keyword.intern("raw-body"), raw);
                }
                // In merge the later map wins, so an environment key overrides a request key of
                // the same name.
                request = ((IFn) RT.var("clojure.core", "merge").getRawRoot()).invoke(request, requestEnv);
                Var.pushThreadBindings(RT.map(env, requestEnv));
                try {
                    for (IFn route : routes) {
                        Object response = route.invoke(request);
                        if (response != null) {
                            return response;
                        }
                    }
                    return NOT_FOUND;
                } finally {
                    // Popping in finally keeps the *env* binding from leaking to the next request
                    // on this thread, even when a route throws.
                    Var.popThreadBindings();
                }
            }
        };
        // wrap-keyword-params is innermost, so it sees the :params that wrap-params adds;
        // wrap-session runs outermost.
        return wrapSession.invoke(wrapParams.invoke(wrapKeywordParams.invoke(handler)));
    }
}
