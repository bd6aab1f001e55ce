/*
 * Reports a :no-data tool error saying that a project's latest analysis lacks some data. The
 * one-argument form names "Code Health data", for example "The latest analysis of project 7 has no
 * Code Health data."
 */
package ixravan.features.remote_mcp;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class tool_support$no_data_BANG_ extends AFunction {
    public static final Var toolError = RT.var("ixravan.features.remote-mcp.deftool", "tool-error!");

    public Object invoke(Object projectId) {
        return invoke(projectId, "Code Health data");
    }

    public Object invoke(Object projectId, Object what) {
        return ((IFn) toolError.getRawRoot()).invoke(Keyword.intern("no-data"),
                "The latest analysis of project " + projectId + " has no " + what + ".");
    }
}
