/*
 * Returns the project's raw :generate-public-results? value, which callers treat as enabled when
 * it is truthy.
 */
package ixravan.analysis.analyses;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

public final class analyse_create_public_hotspot_recommendations$enabled_QMARK_ extends AFunction {
    public Object invoke(Object project) {
        return RT.get(project, Keyword.intern("generate-public-results?"));
    }
}
