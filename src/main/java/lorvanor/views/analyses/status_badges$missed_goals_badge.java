/*
 * Serves the missed-goals badge from the "missed-goals" metric in the latest authorized analysis's
 * file summary.
 */
package lorvanor.views.analyses;

import clojure.lang.AFunction;

public final class status_badges$missed_goals_badge extends AFunction {
    public Object invoke(Object projectId) {
        Object analysis = status_badges$as_svg_response.analysis("missed-goals", projectId);
        if (analysis == null) return status_badges$as_svg_response.NOT_FOUND;
        Object missed = status_badges$authorized_analysis.metric(analysis, null, "missed-goals");
        // A count of 0 is green and any other count is red, for example 3 shows "3". A missing
        // metric shows grey "n/a".
        return status_badges$as_svg_response.badge("missed goals", null, missed == null ? "n/a" : missed.toString(),
                missed == null ? "#9f9f9f" : ((Number) missed).longValue() == 0 ? "#4c1" : "#e05d44");
    }
}
