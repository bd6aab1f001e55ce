/*
 * Turns DA values into a [covered-lines all-lines] pair through parse-entries; a line counts as
 * covered when its count is positive.
 */
package ixravan.devtools.shared.code_coverage.parsers;

import clojure.lang.AFunction;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

import java.math.BigDecimal;

public final class lcov_parser$parse_lines extends AFunction {
    static final String NS = "ixravan.devtools.shared.code-coverage.parsers.lcov-parser";
    public static final Var parseEntries = RT.var(NS, "parse-entries");

    public Object invoke(Object daColl) {
        return parseEntries.invoke(new AFunction() {
            public Object invoke(Object da) {
                String[] parts = ((String) da).split(",");
                // Fields after the second are ignored, so "12,0" gives [12 false] and "12,3" gives
                // [12 true].
                return PersistentVector.create(Long.parseLong(parts[0].trim()), new BigDecimal(parts[1].trim()).signum() > 0);
            }
        }, daColl);
    }
}
