/*
 * Turns a code health cell into a Double after trimming whitespace, so " 7.25 " gives 7.25; nil
 * input or text that is not a number gives nil.
 */
package ixravan.analysis.analyses;

import clojure.lang.AFunction;

public final class pm_task_code_health$parse_code_health_val extends AFunction {
    public Object invoke(Object val) {
        try {
            return val == null ? null : Double.valueOf(val.toString().trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
