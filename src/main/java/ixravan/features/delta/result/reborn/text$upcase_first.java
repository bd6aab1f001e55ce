/*
 * Upper-cases the first character in the root locale and leaves the rest as is, so "pass" gives
 * "Pass". An empty string is returned unchanged.
 */
package ixravan.features.delta.result.reborn;

import clojure.lang.AFunction;

import java.util.Locale;

public final class text$upcase_first extends AFunction {
    public Object invoke(Object s) {
        String t = (String) s;
        return t.isEmpty() ? t : t.substring(0, 1).toUpperCase(Locale.ROOT) + t.substring(1);
    }
}
