/*
 * Asks the context's :exclude? function about a module split at its first slash, and coerces the
 * answer to a boolean.
 */
package ixravan.features.code_coverage;

import clojure.lang.*;

import java.util.*;

public final class custom_metrics_provider$excluded_QMARK_ extends AFunction {
    public Object invoke(Object ctx, Object module) {
        String m = String.valueOf(module);
        // "api/src/a.clj" gives "api" and "src/a.clj". With no slash the first part is nil and the
        // second is the whole string, because substring(0) is taken.
        int i = m.indexOf('/');
        return RT.booleanCast(((IFn) RT.get(ctx, Keyword.intern("exclude?"))).invoke(i < 0 ? null : m.substring(0, i), m.substring(i + 1)));
    }
}
