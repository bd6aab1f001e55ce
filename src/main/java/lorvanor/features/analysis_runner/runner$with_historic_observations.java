/*
 * Adds the project's analysis time series to a project map when the
 * use-historic-observations-from-db? flag function returns true; otherwise the project comes back
 * untouched and no query runs.
 */
package lorvanor.features.analysis_runner;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

public final class runner$with_historic_observations extends AFunction {
    public static final Var useHistoric = RT.var("lorvanor.features.analysis-runner.runner", "use-historic-observations-from-db?");
    public static final Var query = RT.var("clojure.java.jdbc", "query");

    public Object invoke(Object dbSpec, Object featureFlags, Object project) {
        if (!RT.booleanCast(((IFn) useHistoric.getRawRoot()).invoke(featureFlags))) {
            return project;
        }
        // The flag function is resolved through its var root above, and here all time-series rows
        // for the project id become :historic-observations, oldest analysed_at first.
        return RT.assoc(project, Keyword.intern("historic-observations"), ((IFn) query.getRawRoot()).invoke(dbSpec, PersistentVector.create(
                "SELECT analysis_id, analysed_at, metric, metric_value FROM analysis_time_series WHERE project_id = ? ORDER BY analysed_at",
                RT.get(project, Keyword.intern("id")))));
    }
}
