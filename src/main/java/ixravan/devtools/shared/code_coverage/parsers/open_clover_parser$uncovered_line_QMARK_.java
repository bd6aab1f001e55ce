/*
 * Tells whether a line element is uncovered by negating covered-line?, so a nil or false result
 * from that counts as uncovered.
 */
package ixravan.devtools.shared.code_coverage.parsers;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

public final class open_clover_parser$uncovered_line_QMARK_ extends AFunction {
    static final String NS = "ixravan.devtools.shared.code-coverage.parsers.open-clover-parser";
    public static final Var covered = RT.var(NS, "covered-line?");

    public Object invoke(Object lineEl) {
        return !RT.booleanCast(covered.invoke(lineEl));
    }
}
