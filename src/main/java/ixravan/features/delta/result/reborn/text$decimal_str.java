/*
 * Formats a number with a fixed count of decimals in the root locale, so 2 and 7.456 give "7.46"
 * with a dot separator.
 */
package ixravan.features.delta.result.reborn;

import clojure.lang.AFunction;
import clojure.lang.RT;

import java.util.Locale;

public final class text$decimal_str extends AFunction {
    public Object invoke(Object decimals, Object number) {
        return String.format(Locale.ROOT, "%." + RT.intCast(decimals) + "f", ((Number) number).doubleValue());
    }
}
