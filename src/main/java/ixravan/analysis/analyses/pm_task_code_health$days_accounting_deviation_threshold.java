/*
 * Widens a day count by days-range-deviation-threshold-percentage and returns days × (100 +
 * percentage) / 100 as a double; with 31 days and 10 percent this gives 34.1.
 */
package ixravan.analysis.analyses;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

public final class pm_task_code_health$days_accounting_deviation_threshold extends AFunction {
    public static final Var percentage = RT.var("ixravan.analysis.analyses.pm-task-code-health", "days-range-deviation-threshold-percentage");

    public Object invoke(Object days) {
        double d = ((Number) days).doubleValue();
        return d * (100 + ((Number) percentage.getRawRoot()).doubleValue()) / 100.0;
    }
}
