/*
 * A code health range is complete only when both its ends are non-nil, so an unparseable score or
 * the [year nil] case makes it incomplete.
 */
package ixravan.analysis.analyses;

import clojure.lang.AFunction;
import clojure.lang.RT;

public final class pm_task_code_health$complete_range_QMARK_ extends AFunction {
    public Object invoke(Object codeHealthRange) {
        return RT.nth(codeHealthRange, 0) != null && RT.nth(codeHealthRange, 1) != null;
    }
}
