/*
 * Builds the delta description map for one pair of matching sub-KPIs. It combines
 * delta-direction-for and alert-level-for with a sentence a reader can follow.
 */
package ixravan.factors.team_code;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.Locale;

public final class trend_explanation$describe_delta_in extends AFunction {
    public static final Var directionFor = RT.var("ixravan.factors.team-code.trend-explanation", "delta-direction-for");
    public static final Var alertLevelFor = RT.var("ixravan.factors.team-code.trend-explanation", "alert-level-for");

    public Object invoke(Object previousSubKpi, Object currentSubKpi) {
        Object direction = ((IFn) directionFor.getRawRoot()).invoke(previousSubKpi, currentSubKpi);
        // The sentence names the sub-KPI by its :name and falls back to its :id when there is no
        // :name.
        Object name = RT.get(currentSubKpi, Keyword.intern("name"), RT.get(currentSubKpi, Keyword.intern("id")));
        return RT.map(Keyword.intern("type"), "delta", Keyword.intern("sub-kpi"), RT.get(currentSubKpi, Keyword.intern("id")),
                Keyword.intern("direction"), direction, Keyword.intern("alert-level"), ((IFn) alertLevelFor.getRawRoot()).invoke(previousSubKpi, currentSubKpi),
                Keyword.intern("description"), String.format(Locale.ROOT, "%s went %s from %.1f to %.1f", name, direction,
                        ((Number) RT.get(previousSubKpi, Keyword.intern("value"))).doubleValue(), ((Number) RT.get(currentSubKpi, Keyword.intern("value"))).doubleValue()));
    }
}
