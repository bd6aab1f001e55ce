/*
 * Requires a signed-in user for a tool call. A wrapper lets the request through only when its
 * :session holds a :user and returns 401 otherwise. An :unauthorized tool error is reported unless
 * decision yields :allowed.
 */
package ixravan.features.remote_mcp;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class tool_support$authorize_some_BANG_ extends AFunction {
    public static final Var toolError = RT.var("ixravan.features.remote-mcp.deftool", "tool-error!");
    public static final Var decision = RT.var("ixravan.features.remote-mcp.tool-support", "decision");

    public Object invoke(Object context) {
        IFn wrapAuthenticated = new AFunction() {
            public Object invoke(Object handler) {
                return new AFunction() {
                    public Object invoke(Object request) {
                        // Only presence is checked: any non-nil :user value counts as signed in.
                        return RT.get(RT.get(request, Keyword.intern("session")), Keyword.intern("user")) != null
                                ? ((IFn) handler).invoke(request) : RT.map(Keyword.intern("status"), 401L);
                    }
                };
            }
        };
        // The 401 map never equals :allowed, so a missing user always leads to the tool error.
        if (!Keyword.intern("allowed").equals(((IFn) decision.getRawRoot()).invoke(wrapAuthenticated, RT.get(context, Keyword.intern("request"))))) {
            ((IFn) toolError.getRawRoot()).invoke(Keyword.intern("unauthorized"), "Sign in to IxraVan to use this tool.");
        }
        return null;
    }
}
