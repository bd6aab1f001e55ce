/*
 * Rounds to one decimal, half up, and drops trailing zeros, so 12.25 gives "12.3" and 40.0 gives
 * "40"; toPlainString keeps "40" from printing as "4E+1".
 */
package ixravan.features.delta.result.reborn;

import clojure.lang.AFunction;

import java.math.BigDecimal;
import java.math.RoundingMode;

public final class pr_card$px extends AFunction {
    public Object invoke(Object n) {
        return new BigDecimal(((Number) n).doubleValue()).setScale(1, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }
}
