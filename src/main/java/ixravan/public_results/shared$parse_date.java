/*
 * Applies parseFn to a string value, giving null for non-strings and for any RuntimeException the
 * parse throws.
 */
package ixravan.public_results;

import clojure.lang.AFunction;
import clojure.lang.IFn;

public final class shared$parse_date extends AFunction {
    public Object invoke(Object parseFn, Object value) {
        try {
            return value instanceof String ? ((IFn) parseFn).invoke(value) : null;
        } catch (RuntimeException e) {
            return null;
        }
    }
}
