/*
 * Looks up the analysed_at time of one analysis, matching on both project id and analysis id.
 */
package lorvanor.features.analysis_runner;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

public final class runner$analysis_timestamp extends AFunction {
    public static final Var query = RT.var("clojure.java.jdbc", "query");

    public Object invoke(Object dbSpec, Object projectId, Object analysisId) {
        // row-fn reduces each row to its analysed_at value. first yields nil when no row matches,
        // for example when the analysis id belongs to another project.
        return RT.first(((IFn) query.getRawRoot()).invoke(dbSpec, PersistentVector.create(
                "SELECT analysed_at FROM analyses WHERE project_id = ? AND id = ?", projectId, analysisId),
                RT.map(Keyword.intern("row-fn"), Keyword.intern("analysed_at"))));
    }
}
