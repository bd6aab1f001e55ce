/*
 * Builds the coverage map for one file element. The path and line coverage come from the element
 * and its line children, and method, condition and statement coverage come from its metrics child.
 */
package ixravan.devtools.shared.code_coverage.parsers;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

public final class open_clover_parser$parse_file_el extends AFunction {
    static final String NS = "ixravan.devtools.shared.code-coverage.parsers.open-clover-parser", X = "ixravan.devtools.shared.code-coverage.parsers.xml-utils";
    public static final Var lineCoverage = RT.var(NS, "line-coverage"), methodCoverage = RT.var(NS, "method-coverage"),
            conditionCoverage = RT.var(NS, "condition-coverage"), statementCoverage = RT.var(NS, "statement-coverage"),
            subNode = RT.var(X, "sub-node"), subNodes = RT.var(X, "sub-nodes");

    public Object invoke(Object parseOptions, Object el) {
        Object attrs = RT.get(el, RT.keyword(null, "attrs"));
        Object path = RT.get(attrs, RT.keyword(null, "path")), metrics = subNode.invoke(RT.keyword(null, "metrics"), el);
        // The path attribute is preferred, and the name attribute is used only when path is
        // absent.
        return RT.map(RT.keyword(null, "path"), path != null ? path : RT.get(attrs, RT.keyword(null, "name")),
                RT.keyword(null, "line-coverage"), lineCoverage.invoke(parseOptions, subNodes.invoke(RT.keyword(null, "line"), el)),
                RT.keyword(null, "method-coverage"), methodCoverage.invoke(metrics),
                RT.keyword(null, "condition-coverage"), conditionCoverage.invoke(metrics),
                RT.keyword(null, "statement-coverage"), statementCoverage.invoke(metrics));
    }
}
