/*
 * Reports whether a file's whole code health range lies above the upper bound, that is, whether
 * its lower end is greater; a nil bound never excludes a file. Example: [8.0 9.5] against 7.0 is
 * true.
 */
package ixravan.analysis.analyses;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

public final class pm_task_code_health$exceeding_upper_bound_QMARK_ extends AFunction {
    public Object invoke(Object file, Object upperBound) {
        Object range = RT.get(file, Keyword.intern("code-health-range"));
        return upperBound != null && Math.min(((Number) RT.nth(range, 0)).doubleValue(), ((Number) RT.nth(range, 1)).doubleValue())
                > ((Number) upperBound).doubleValue();
    }
}
