/*
 * Splits a string on commas into a vector of trimmed, non-empty parts, e.g. "a, b,,c " gives ["a"
 * "b" "c"]; the type argument is ignored.
 */
package ixravan.features;

import clojure.lang.AFunction;
import clojure.lang.PersistentVector;

import java.util.Arrays;

public final class core$fn__52650 extends AFunction {
    static Object parts(Object x, String separator) {
        return PersistentVector.create(Arrays.stream(((String) x).split(separator))
                .map(String::trim).filter(s -> !s.isEmpty()).toArray());
    }

    public Object invoke(Object x, Object type) {
        return parts(x, ",");
    }
}
