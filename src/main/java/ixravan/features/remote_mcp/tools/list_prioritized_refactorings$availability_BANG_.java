/*
 * Reads the latest availability results for a project. When none exist, it hands off to
 * nothing-to-report with an empty files map and the label "file inventory".
 */
package ixravan.features.remote_mcp.tools;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;
import ixravan.public_results.shared$analysis_path_from;

public final class list_prioritized_refactorings$availability_BANG_ extends AFunction {
    public static final Var nothingToReport = RT.var("ixravan.features.remote-mcp.tool-support", "nothing-to-report");

    public Object invoke(Object system, Object projectId) {
        Object availability = shared$analysis_path_from.readLatest(system, projectId, shared$analysis_path_from.AVAILABILITY);
        // Only a nil read triggers the fallback. Availability that exists but lists no files is
        // returned as it is.
        return availability != null ? availability : ((IFn) nothingToReport.getRawRoot()).invoke(system, projectId,
                RT.map(Keyword.intern("files"), PersistentVector.EMPTY), "file inventory");
    }
}
