/*
 * Turns BRDA values into a [covered-ids all-ids] pair through parse-entries, with each branch
 * keyed by its line number and the next two fields.
 */
package ixravan.devtools.shared.code_coverage.parsers;

import clojure.lang.AFunction;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

import java.math.BigDecimal;

public final class lcov_parser$parse_branches extends AFunction {
    static final String NS = "ixravan.devtools.shared.code-coverage.parsers.lcov-parser";
    public static final Var parseEntries = RT.var(NS, "parse-entries");

    public Object invoke(Object bdraColl) {
        return parseEntries.invoke(new AFunction() {
            public Object invoke(Object brda) {
                // A value needs at least four comma fields. "10,0,1,3" gives [[10 "0" "1"] true],
                // while a taken field of "-" or "0" counts as not covered.
                String[] p = ((String) brda).split(",");
                String taken = p[3].trim();
                return PersistentVector.create(PersistentVector.create(Long.parseLong(p[0].trim()), p[1].trim(), p[2].trim()),
                        !taken.equals("-") && new BigDecimal(taken).signum() > 0);
            }
        }, bdraColl);
    }
}
