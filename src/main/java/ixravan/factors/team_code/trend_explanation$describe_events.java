/*
 * Builds the full explanation for one KPI. Today's related configuration changes are appended to
 * its descriptions first, then the delta against the older sample chosen by the context's
 * :kpi-calculation-scope. Because both steps append, configuration entries come before delta
 * entries.
 */
package ixravan.factors.team_code;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class trend_explanation$describe_events extends AFunction {
    public static final Var describeConfigurationChanges = RT.var("ixravan.factors.team-code.trend-explanation", "describe-configuration-changes-related-to");
    public static final Var addDeltaChangeTo = RT.var("ixravan.factors.team-code.trend-explanation", "add-delta-change-to");

    public Object invoke(Object context, Object kpi) {
        return ((IFn) addDeltaChangeTo.getRawRoot()).invoke(context, ((IFn) describeConfigurationChanges.getRawRoot()).invoke(context, kpi),
                RT.get(context, Keyword.intern("kpi-calculation-scope")));
    }
}
