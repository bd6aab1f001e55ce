/*
 * Classifies whether an analysis can serve a tool. It yields :not-analysed when there is no
 * analysis, :results-outdated when the recorded version is unknown or below the required one, and
 * nil otherwise. With a required version of 3, versions nil and 2 are outdated, while 3 and 4
 * pass.
 */
package ixravan.features.remote_mcp;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class tool_support$results_problem_for_analysis extends AFunction {
    public static final Var recorded = RT.var("ixravan.features.remote-mcp.tool-support", "recorded-public-results-version");

    public Object invoke(Object system, Object projectId, Object analysis, Object requiredVersion) {
        if (analysis == null) {
            return Keyword.intern("not-analysed");
        }
        Object version = ((IFn) recorded.getRawRoot()).invoke(system, projectId, analysis);
        return version == null || ((Number) version).longValue() < ((Number) requiredVersion).longValue() ? Keyword.intern("results-outdated") : null;
    }
}
