/*
 * Reads :use-historic-observations-from-db from a feature-flag map as a boolean, so a missing key
 * or a nil map gives false.
 */
package lorvanor.features.analysis_runner;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

public final class runner$use_historic_observations_from_db_QMARK_ extends AFunction {
    public Object invoke(Object featureFlags) {
        return RT.booleanCast(RT.get(featureFlags, Keyword.intern("use-historic-observations-from-db")));
    }
}
