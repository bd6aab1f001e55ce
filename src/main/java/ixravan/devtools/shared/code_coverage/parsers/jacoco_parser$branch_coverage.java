/*
 * Returns covered and total branch counts for an element by reading its BRANCH counter through
 * coverage-data.
 */
package ixravan.devtools.shared.code_coverage.parsers;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

public final class jacoco_parser$branch_coverage extends AFunction {
    static final String NS = "ixravan.devtools.shared.code-coverage.parsers.jacoco-parser";
    public static final Var coverageData = RT.var(NS, "coverage-data");

    public Object invoke(Object el) {
        return coverageData.invoke(el, "BRANCH");
    }
}
