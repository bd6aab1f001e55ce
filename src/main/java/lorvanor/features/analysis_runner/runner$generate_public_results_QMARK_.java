/*
 * Public results are generated when any of three feature flags is truthy. A nil or missing flag
 * counts as false, so an empty flag map gives false.
 */
package lorvanor.features.analysis_runner;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

public final class runner$generate_public_results_QMARK_ extends AFunction {
    public Object invoke(Object featureFlags) {
        return RT.booleanCast(RT.get(featureFlags, Keyword.intern("generate-public-results")))
                || RT.booleanCast(RT.get(featureFlags, Keyword.intern("api-reborn-quality")))
                || RT.booleanCast(RT.get(featureFlags, Keyword.intern("remote-mcp")));
    }
}
