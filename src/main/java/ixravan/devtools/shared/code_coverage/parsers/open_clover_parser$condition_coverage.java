/*
 * Reads conditional coverage from a metrics element through attrs->coverage, with the covered
 * count first; a nil element gives zero of zero, because every attribute is then absent.
 */
package ixravan.devtools.shared.code_coverage.parsers;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

public final class open_clover_parser$condition_coverage extends AFunction {
    static final String NS = "ixravan.devtools.shared.code-coverage.parsers.open-clover-parser";
    public static final Var attrsToCoverage = RT.var(NS, "attrs->coverage");

    public Object invoke(Object metricsEl) {
        return attrsToCoverage.invoke(metricsEl, RT.keyword(null, "coveredconditionals"), RT.keyword(null, "conditionals"));
    }
}
