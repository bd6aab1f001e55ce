/*
 * Chooses the answer when a query found nothing. If the project's latest analysis exists and its
 * directory holds the file inventory file, the analysis ran, so the supplied nothing value is
 * returned. Otherwise no-data! is called for the named data, which defaults to "Code Health data".
 */
package ixravan.features.remote_mcp;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;
import java.nio.file.Files;
import java.nio.file.Paths;

public final class tool_support$nothing_to_report extends AFunction {
    public static final Var noData = RT.var("ixravan.features.remote-mcp.tool-support", "no-data!");

    public Object invoke(Object system, Object projectId, Object nothing) {
        return invoke(system, projectId, nothing, "Code Health data");
    }

    public Object invoke(Object system, Object projectId, Object nothing, Object what) {
        Object analysis = tool_support$project_results_problem.latestAnalysis(system, projectId);
        if (analysis != null && Files.exists(Paths.get((String) RT.get(analysis, Keyword.intern("path")), ixravan.public_results.shared$analysis_path_from.FILE_INVENTORY))) {
            return nothing;
        }
        return ((IFn) noData.getRawRoot()).invoke(projectId, what);
    }
}
