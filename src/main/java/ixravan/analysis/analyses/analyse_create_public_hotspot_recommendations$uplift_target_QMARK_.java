/*
 * Reads an entry's :upliftTarget as a strict boolean, so nil or a missing key gives false.
 */
package ixravan.analysis.analyses;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

public final class analyse_create_public_hotspot_recommendations$uplift_target_QMARK_ extends AFunction {
    public Object invoke(Object fileEntry) {
        return RT.booleanCast(RT.get(fileEntry, Keyword.intern("upliftTarget")));
    }
}
