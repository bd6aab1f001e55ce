/*
 * Copies the enable-4-factor-analysis feature flag onto the project map as a strict boolean, so a
 * missing or nil flag becomes false.
 */
package lorvanor.features.analysis_runner;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

public final class runner$with_4_factor_analysis extends AFunction {
    public Object invoke(Object dbSpec, Object featureFlags, Object project) {
        return RT.assoc(project, Keyword.intern("enable-4-factor-analysis"),
                RT.booleanCast(RT.get(featureFlags, Keyword.intern("enable-4-factor-analysis"))));
    }
}
