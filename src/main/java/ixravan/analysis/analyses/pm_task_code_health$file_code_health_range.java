/*
 * Attaches a :code-health-range to a file. The file's :entity is looked up in the full-scan code
 * health rows, and code-health-range picks two of that row's scores according to the length of the
 * start-to-end span.
 */
package ixravan.analysis.analyses;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

import java.time.Duration;

public final class pm_task_code_health$file_code_health_range extends AFunction {
    public static final Var codeHealthRange = RT.var("ixravan.analysis.analyses.pm-task-code-health", "code-health-range");

    public Object invoke(Object file, Object startDate, Object endDate, Object fullCodeHealth) {
        // The span is measured in milliseconds and divided by the 86,400,000 ms in a day, so 45
        // days and 12 hours becomes 45.5.
        double days = Duration.between(pm_task_code_health$task_analysis_cutoff_date_time.instant(startDate),
                pm_task_code_health$task_analysis_cutoff_date_time.instant(endDate)).toMillis() / 86400000.0;
        return RT.assoc(file, Keyword.intern("code-health-range"), ((IFn) codeHealthRange.getRawRoot()).invoke(
                RT.get(fullCodeHealth, RT.get(file, Keyword.intern("entity"))), days));
    }
}
