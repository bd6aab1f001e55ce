/*
 * True only when both sub-KPIs carry numeric :value entries that differ under Clojure's numeric
 * equality, so a missing or non-numeric value never counts as a change.
 */
package ixravan.factors.team_code;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.Numbers;
import clojure.lang.RT;

public final class trend_explanation$delta_changed_QMARK_ extends AFunction {
    public Object invoke(Object previousSubKpi, Object currentSubKpi) {
        Object p = RT.get(previousSubKpi, Keyword.intern("value")), c = RT.get(currentSubKpi, Keyword.intern("value"));
        return p instanceof Number && c instanceof Number && !Numbers.equiv(p, c);
    }
}
