/*
 * Returns the smallest of the ranges' higher ends, or nil when there are no ranges; [[6 8] [9
 * 9.5]] gives 8. Each range must have two numeric ends.
 */
package ixravan.analysis.analyses;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.RT;

public final class pm_task_code_health$range_upper_bound extends AFunction {
    public Object invoke(Object ranges) {
        Double bound = null;
        for (ISeq s = RT.seq(ranges); s != null; s = s.next()) {
            double high = Math.max(((Number) RT.nth(s.first(), 0)).doubleValue(), ((Number) RT.nth(s.first(), 1)).doubleValue());
            bound = bound == null ? high : Math.min(bound, high);
        }
        return bound;
    }
}
