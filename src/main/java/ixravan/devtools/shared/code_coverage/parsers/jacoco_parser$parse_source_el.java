/*
 * Builds the coverage map for one source file: it joins the optional parent prefix, the package
 * name and the file name into :path, and passes line and branch coverage to other functions.
 */
package ixravan.devtools.shared.code_coverage.parsers;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

public final class jacoco_parser$parse_source_el extends AFunction {
    static final String NS = "ixravan.devtools.shared.code-coverage.parsers.jacoco-parser";
    public static final Var parentPath = RT.var(NS, "parent-path"), lineCoverage = RT.var(NS, "line-coverage"),
            branchCoverage = RT.var(NS, "branch-coverage");

    public Object invoke(Object packageName, Object parents, Object el, Object parseOptions) {
        Object prefix = parentPath.invoke(parents, parseOptions);
        Object name = RT.get(RT.get(el, RT.keyword(null, "attrs")), RT.keyword(null, "name"));
        // An empty package name adds no segment, so prefix "r/", package "a/b" and name "X.java"
        // give "r/a/b/X.java", and with package "" the result is "r/X.java".
        String path = (prefix == null ? "" : prefix) + ("".equals(packageName) ? "" : packageName + "/") + name;
        return RT.map(RT.keyword(null, "path"), path, RT.keyword(null, "line-coverage"), lineCoverage.invoke(el, parseOptions),
                RT.keyword(null, "branch-coverage"), branchCoverage.invoke(el));
    }
}
