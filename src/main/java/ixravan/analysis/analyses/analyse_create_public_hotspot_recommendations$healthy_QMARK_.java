/*
 * Counts an entry as healthy when :codeHealth is a number of at least 9.0. For example, 9 passes,
 * while 8.9, a missing value or a string fails.
 */
package ixravan.analysis.analyses;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

public final class analyse_create_public_hotspot_recommendations$healthy_QMARK_ extends AFunction {
    public Object invoke(Object fileEntry) {
        Object health = RT.get(fileEntry, Keyword.intern("codeHealth"));
        return health instanceof Number && ((Number) health).doubleValue() >= 9.0;
    }
}
