/*
 * Reads a metric from an entry as a double, or null when it is absent or not a number.
 */
package ixravan.public_results;

import clojure.lang.AFunction;
import clojure.lang.RT;

public final class unit_quality$metric_value extends AFunction {
    public Object invoke(Object entry, Object metric) {
        Object v = RT.get(entry, metric);
        return v instanceof Number ? (Object) ((Number) v).doubleValue() : null;
    }
}
