/*
 * Bands a score: below 4 is "bad", from 4 up to below 9 is "warn", and 9 or above is "ok".
 */
package ixravan.features.delta.result.reborn;

import clojure.lang.AFunction;

public final class pr_card$level_class extends AFunction {
    public Object invoke(Object score) {
        double s = ((Number) score).doubleValue();
        return s < 4 ? "bad" : s < 9 ? "warn" : "ok";
    }
}
