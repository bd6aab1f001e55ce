/*
 * Grades a sub-KPI change. It is info when the value did not rise, alert when the previous value
 * is zero or negative or the rise is 25% or more, and warning otherwise; for example 8 to 10 is
 * exactly 25%, an alert.
 */
package ixravan.factors.team_code;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

public final class trend_explanation$alert_level_for extends AFunction {
    public Object invoke(Object previousSubKpi, Object currentSubKpi) {
        double p = ((Number) RT.get(previousSubKpi, Keyword.intern("value"))).doubleValue();
        double c = ((Number) RT.get(currentSubKpi, Keyword.intern("value"))).doubleValue();
        return c <= p ? "info" : p <= 0 || (c - p) / p >= 0.25 ? "alert" : "warning";
    }
}
