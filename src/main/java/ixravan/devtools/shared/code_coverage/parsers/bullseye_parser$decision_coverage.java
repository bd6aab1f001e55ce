/*
 * Reads decision coverage from a src element's attributes by passing the :d_cov covered key and
 * the :d_total total key to the shared attrs->coverage-data converter.
 */
package ixravan.devtools.shared.code_coverage.parsers;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

public final class bullseye_parser$decision_coverage extends AFunction {
    static final String NS = "ixravan.devtools.shared.code-coverage.parsers.bullseye-parser";
    public static final Var attrsToCoverage = RT.var(NS, "attrs->coverage-data");

    public Object invoke(Object attrs) {
        return attrsToCoverage.invoke(attrs, RT.keyword(null, "d_cov"), RT.keyword(null, "d_total"));
    }
}
