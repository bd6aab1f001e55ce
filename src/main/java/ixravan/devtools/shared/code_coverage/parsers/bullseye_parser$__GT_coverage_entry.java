/*
 * Turns one src element into a coverage entry. Its path joins the enclosing folder names and the
 * element's name attribute with slashes. Line coverage comes from the element's probes, subject to
 * the parse options; method, decision and condition/decision coverage come from its attributes.
 */
package ixravan.devtools.shared.code_coverage.parsers;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

public final class bullseye_parser$__GT_coverage_entry extends AFunction {
    static final String NS = "ixravan.devtools.shared.code-coverage.parsers.bullseye-parser";
    public static final Var lineCoverage = RT.var(NS, "line-coverage"), methodCoverage = RT.var(NS, "method-coverage"),
            decisionCoverage = RT.var(NS, "decision-coverage"),
            conditionDecisionCoverage = RT.var(NS, "condition-decision-coverage");

    public Object invoke(Object parseOptions, Object folders, Object srcEl) {
        Object attrs = RT.get(srcEl, RT.keyword(null, "attrs"));
        StringBuilder path = new StringBuilder();
        // Each folder is followed by '/', so folders ["lib" "io"] and name "read.c" give
        // "lib/io/read.c"; with no folders, the bare name is left.
        for (Object folder : (Iterable<?>) folders) path.append(folder).append('/');
        return RT.map(RT.keyword(null, "path"), path.append(RT.get(attrs, RT.keyword(null, "name"))).toString(),
                RT.keyword(null, "line-coverage"), lineCoverage.invoke(parseOptions, srcEl),
                RT.keyword(null, "method-coverage"), methodCoverage.invoke(attrs),
                RT.keyword(null, "decision-coverage"), decisionCoverage.invoke(attrs),
                RT.keyword(null, "condition-decision-coverage"), conditionDecisionCoverage.invoke(attrs));
    }
}
