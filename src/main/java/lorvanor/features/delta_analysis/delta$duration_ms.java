/*
 * Converts two nanosecond readings to whole elapsed milliseconds, e.g. 5,000,000 to 12,500,000
 * gives 7.
 */
package lorvanor.features.delta_analysis;

import clojure.lang.AFunction;

public final class delta$duration_ms extends AFunction {
    public Object invoke(Object start, Object end) {
        return (((Number) end).longValue() - ((Number) start).longValue()) / 1_000_000L;
    }
}
