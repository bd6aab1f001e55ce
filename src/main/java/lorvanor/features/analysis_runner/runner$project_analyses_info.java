/*
 * Counts a project's analyses in total, successful and failed, returned as a single map.
 */
package lorvanor.features.analysis_runner;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

public final class runner$project_analyses_info extends AFunction {
    public static final Var query = RT.var("clojure.java.jdbc", "query");

    public Object invoke(Object dbSpec, Object projectId) {
        // CASE yields NULL for other statuses and COUNT skips NULLs, so running analyses count
        // only in the total. Statuses success, failed and running give analyses 3, successful 1
        // and failed 1.
        return RT.first(((IFn) query.getRawRoot()).invoke(dbSpec, PersistentVector.create("SELECT COUNT(*) AS analyses, "
                + "COUNT(CASE WHEN status = 'success' THEN 1 END) AS successful, COUNT(CASE WHEN status = 'failed' THEN 1 END) AS failed "
                + "FROM analyses WHERE project_id = ?", projectId)));
    }
}
