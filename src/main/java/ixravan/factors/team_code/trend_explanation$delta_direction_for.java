/*
 * Returns "up" when the current sub-KPI's :value is greater than the previous one and "down"
 * otherwise, equal values included.
 */
package ixravan.factors.team_code;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.Numbers;
import clojure.lang.RT;

public final class trend_explanation$delta_direction_for extends AFunction {
    public Object invoke(Object previousSubKpi, Object currentSubKpi) {
        return Numbers.gt(RT.get(currentSubKpi, Keyword.intern("value")), RT.get(previousSubKpi, Keyword.intern("value"))) ? "up" : "down";
    }
}
