/*
 * Bands a score: 9 and above is healthy, below 4 is unhealthy, and anything between, such as 4 or
 * 8.9, is problematic.
 */
package ixravan.features.delta.result.reborn;

import clojure.lang.AFunction;
import clojure.lang.RT;

public final class verdict$level extends AFunction {
    public Object invoke(Object score) {
        double s = ((Number) score).doubleValue();
        return RT.keyword(null, s >= 9 ? "healthy" : s < 4 ? "unhealthy" : "problematic");
    }
}
