/*
 * Treats claims as expired when :exp is missing or is at or before the current epoch second. For
 * example, exp 100 at second 100 counts as expired.
 */
package ixravan.devtools.shared.tools;

import clojure.lang.AFunction;
import clojure.lang.RT;

public final class licensing$expired_QMARK_ extends AFunction {
    public Object invoke(Object claims) {
        Object exp = RT.get(claims, RT.keyword(null, "exp"));
        return exp == null || ((Number) exp).longValue() <= System.currentTimeMillis() / 1000;
    }
}
