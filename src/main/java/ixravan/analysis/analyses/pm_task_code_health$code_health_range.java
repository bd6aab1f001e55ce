/*
 * Picks the pair of code health values that brackets a period of the given length in days, from
 * the :now, :month and :year scores parsed by parse-code-health-val.
 */
package ixravan.analysis.analyses;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class pm_task_code_health$code_health_range extends AFunction {
    public static final Var threshold = RT.var("ixravan.analysis.analyses.pm-task-code-health", "days-accounting-deviation-threshold");
    public static final Var parse = RT.var("ixravan.analysis.analyses.pm-task-code-health", "parse-code-health-val");

    public Object invoke(Object scores, Object days) {
        IFn p = (IFn) parse.getRawRoot();
        Object now = p.invoke(RT.get(scores, Keyword.intern("now"))), month = p.invoke(RT.get(scores, Keyword.intern("month")));
        Object year = p.invoke(RT.get(scores, Keyword.intern("year")));
        double d = ((Number) days).doubleValue();
        IFn t = (IFn) threshold.getRawRoot();
        // The cut-offs are 31 and 365 days widened by days-accounting-deviation-threshold. With a
        // percentage of 10 they are 34.1 and 401.5, so 20 days gives [now month], 100 days gives
        // [month year] and 500 days gives [year nil], an incomplete range.
        if (d <= ((Number) t.invoke(31)).doubleValue()) {
            return RT.vector(now, month);
        }
        return d <= ((Number) t.invoke(365)).doubleValue() ? RT.vector(month, year) : RT.vector(year, null);
    }
}
