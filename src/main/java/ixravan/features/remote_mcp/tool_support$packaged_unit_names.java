/*
 * Lists the unit names of one type from a project's latest analysis, or returns nil when the
 * project has no analysis. The unit-names function is resolved through requiring-resolve, which
 * loads its namespace if needed. It receives the analysis directory plus a function that joins a
 * relative path onto that directory.
 */
package ixravan.features.remote_mcp;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;
import java.nio.file.Paths;

public final class tool_support$packaged_unit_names extends AFunction {
    public static final Var requiringResolve = RT.var("clojure.core", "requiring-resolve");

    public Object invoke(Object system, Object projectId, Object unitType) {
        Object analysis = tool_support$project_results_problem.latestAnalysis(system, projectId);
        if (analysis == null) {
            return null;
        }
        String path = (String) RT.get(analysis, Keyword.intern("path"));
        // With an analysis path of /data/a1, this function maps "units.json" to
        // "/data/a1/units.json".
        IFn analysisPathFn = new AFunction() {
            public Object invoke(Object rel) {
                return Paths.get(path, (String) rel).toString();
            }
        };
        IFn unitNames = (IFn) ((IFn) requiringResolve.getRawRoot()).invoke(Symbol.intern("ixravan.public-results.unit-quality", "unit-names"));
        return unitNames.invoke(RT.map(Keyword.intern("analysis-path"), path, Keyword.intern("analysis-path-fn"), analysisPathFn), unitType);
    }
}
