/*
 * Builds a coverage entry map holding covered, total and their ratio.
 */
package ixravan.devtools.shared.code_coverage.parsers;

import clojure.lang.AFunction;
import clojure.lang.Numbers;
import clojure.lang.RT;

public final class utils$__GT_entry extends AFunction {
    public Object invoke(Object covered, Object total) {
        boolean nothing = Numbers.isZero(total);
        // Numbers.divide keeps Clojure exact arithmetic, so covered 3 and total 4 give the ratio
        // 3/4, and 4 of 4 gives 1. A zero total yields 0 instead of dividing by zero.
        return RT.map(RT.keyword(null, "covered"), covered, RT.keyword(null, "total"), total,
                RT.keyword(null, "coverage"), nothing ? 0L : Numbers.divide(covered, total));
    }
}
