/*
 * Formats the signed change in code health. It returns nil when either value is missing, the old
 * value is 0, or the change is below 0.005. Old 7.5 and new 8.25 give "+" followed by decimal-str
 * of 2 and 0.75.
 */
package ixravan.features.delta.result.reborn;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

public final class pr_card$delta extends AFunction {
    public static final Var decimalStr = RT.var("ixravan.features.delta.result.reborn.text", "decimal-str");

    public Object invoke(Object oldCodeHealth, Object codeHealth) {
        if (oldCodeHealth == null || codeHealth == null || ((Number) oldCodeHealth).doubleValue() == 0) return null;
        double d = ((Number) codeHealth).doubleValue() - ((Number) oldCodeHealth).doubleValue();
        if (Math.abs(d) < 0.005) return null;
        // The negative sign is the Unicode minus, not a hyphen, so a match on "-" will not find
        // it.
        return (d > 0 ? "+" : "−") + ((IFn) decimalStr.getRawRoot()).invoke(2L, Math.abs(d));
    }
}
