/*
 * Attaches a delta description to the current KPI by comparing it with the newest stored KPI
 * sample that is at least one scope period older than the context's time-now. Year and month
 * scopes step back one year or one month, and any other scope, nil included, steps back one week.
 * The loop keeps the latest sample at or before that cutoff; described-change-between builds the
 * changes and add-description-to appends them. With no such sample the KPI comes back unchanged.
 */
package ixravan.factors.team_code;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

import java.time.Instant;
import java.time.ZoneOffset;

public final class trend_explanation$add_delta_change_to extends AFunction {
    public static final Var describedChangeBetween = RT.var("ixravan.factors.team-code.trend-explanation", "described-change-between");
    public static final Var addDescriptionTo = RT.var("ixravan.factors.team-code.trend-explanation", "add-description-to");

    public Object invoke(Object context, Object currentKpi, Object kpiCalculationScope) {
        var now = trend_explanation$changes_today.instant(RT.get(context, Keyword.intern("time-now"))).atOffset(ZoneOffset.UTC);
        String scope = kpiCalculationScope instanceof Keyword ? ((Keyword) kpiCalculationScope).getName() : String.valueOf(kpiCalculationScope);
        Instant limit = (scope.equals("year") ? now.minusYears(1) : scope.equals("month") ? now.minusMonths(1) : now.minusWeeks(1)).toInstant();
        Object previous = null;
        Instant previousTime = null;
        for (ISeq s = RT.seq(RT.get(context, Keyword.intern("kpi-samples"))); s != null; s = s.next()) {
            Instant t = trend_explanation$changes_today.instant(RT.get(s.first(), Keyword.intern("time")));
            // A sample exactly at the cutoff qualifies because the test is not-after. Only a
            // strictly later time replaces the pick, so of two samples at the same instant the
            // earlier one in the sequence wins.
            if (!t.isAfter(limit) && (previousTime == null || t.isAfter(previousTime))) {
                previous = s.first();
                previousTime = t;
            }
        }
        return previous == null ? currentKpi : ((IFn) addDescriptionTo.getRawRoot()).invoke(currentKpi,
                ((IFn) describedChangeBetween.getRawRoot()).invoke(previous, currentKpi));
    }
}
