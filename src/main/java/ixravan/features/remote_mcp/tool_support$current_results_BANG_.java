/*
 * Checks that a project's stored results are recent enough for the running tool, and reports a
 * tool error if they are not. The required version is the highest results-versions entry among the
 * result kinds listed under the tool's :results, or 0 when the tool lists none.
 */
package ixravan.features.remote_mcp;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class tool_support$current_results_BANG_ extends AFunction {
    public static final Var toolError = RT.var("ixravan.features.remote-mcp.deftool", "tool-error!");
    public static final Var problem = RT.var("ixravan.features.remote-mcp.tool-support", "project-results-problem");
    public static final Var message = RT.var("ixravan.features.remote-mcp.tool-support", "results-problem-message");
    public static final Var resultsVersions = RT.var("ixravan.features.remote-mcp.deftool", "results-versions");

    public Object invoke(Object context, Object projectId) {
        long required = 0;
        for (ISeq s = RT.seq(RT.get(RT.get(context, Keyword.intern("tool")), Keyword.intern("results"))); s != null; s = s.next()) {
            // For example, with :results [:a :b] mapped to versions 2 and 3, the required version
            // becomes 3.
            required = Math.max(required, ((Number) RT.get(resultsVersions.getRawRoot(), s.first())).longValue());
        }
        Object p = ((IFn) problem.getRawRoot()).invoke(RT.get(context, Keyword.intern("system")), projectId, required);
        // project-results-problem returns nil when the results are usable. Any other value serves
        // both as the tool error code and as the key for its message.
        if (p != null) {
            ((IFn) toolError.getRawRoot()).invoke(p, ((IFn) message.getRawRoot()).invoke(p, projectId));
        }
        return null;
    }
}
