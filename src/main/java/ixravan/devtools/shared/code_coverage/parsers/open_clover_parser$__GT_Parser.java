/*
 * Returns the parser map whose :read-coverage holds the read-coverage Var itself, so calls go
 * through the Var's current root.
 */
package ixravan.devtools.shared.code_coverage.parsers;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

public final class open_clover_parser$__GT_Parser extends AFunction {
    static final String NS = "ixravan.devtools.shared.code-coverage.parsers.open-clover-parser";
    public static final Var readCoverage = RT.var(NS, "read-coverage");

    public Object invoke() {
        return RT.map(RT.keyword(null, "read-coverage"), readCoverage);
    }
}
