package ixravan.features.remote_mcp;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class tool_support$project_results_problem extends AFunction {
    public static final Var forAnalysis = RT.var("ixravan.features.remote-mcp.tool-support", "results-problem-for-analysis");
    public static final Var query = RT.var("clojure.java.jdbc", "query");

    public Object invoke(Object system, Object projectId, Object requiredVersion) {
        return ((IFn) forAnalysis.getRawRoot()).invoke(system, projectId, latestAnalysis(system, projectId), requiredVersion);
    }

    public static Object latestAnalysis(Object system, Object projectId) {
        return RT.first(((IFn) query.getRawRoot()).invoke(RT.get(system, Keyword.intern("db-spec")), RT.vector(
                "SELECT id, path FROM analyses WHERE project_id = ? AND succeeded ORDER BY id DESC LIMIT 1", projectId)));
    }
}
