/*
 * Returns the path of the project's successful analysis with the highest id, or nil when none has
 * succeeded.
 */
package lorvanor.features.analysis_runner;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

public final class runner$last_successful_analysis_path extends AFunction {
    public static final Var query = RT.var("clojure.java.jdbc", "query");

    public Object invoke(Object dbSpec, Object project) {
        // Newest is decided by id, not by analysed_at. row-fn reduces the row to its path column,
        // and first gives nil on an empty result.
        return RT.first(((IFn) query.getRawRoot()).invoke(dbSpec, PersistentVector.create(
                "SELECT path FROM analyses WHERE project_id = ? AND status = 'success' ORDER BY id DESC LIMIT 1",
                RT.get(project, Keyword.intern("id"))), RT.map(Keyword.intern("row-fn"), Keyword.intern("path"))));
    }
}
