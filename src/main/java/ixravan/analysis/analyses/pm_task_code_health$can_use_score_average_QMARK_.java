/*
 * Decides whether a file's two code health values are close enough to average: true when their
 * difference is at most score-range-deviation-threshold, inclusive, with both compared as doubles.
 */
package ixravan.analysis.analyses;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

public final class pm_task_code_health$can_use_score_average_QMARK_ extends AFunction {
    public static final Var threshold = RT.var("ixravan.analysis.analyses.pm-task-code-health", "score-range-deviation-threshold");

    public Object invoke(Object scoreDiff) {
        return ((Number) scoreDiff).doubleValue() <= ((Number) threshold.getRawRoot()).doubleValue();
    }
}
