/*
 * Splits a string on semicolons into trimmed, non-empty parts, e.g. "x; y;" gives ["x" "y"].
 */
package ixravan.features;

import clojure.lang.AFunction;

public final class core$fn__52653 extends AFunction {
    public Object invoke(Object x, Object type) {
        return core$fn__52650.parts(x, ";");
    }
}
