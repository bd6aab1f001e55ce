package ixravan.devtools.shared.code_coverage.parsers;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

public final class jacoco_parser$parse_source_el extends AFunction {
    public static final Var parentPath = RT.var("ixravan.devtools.shared.code-coverage.parsers.jacoco-parser", "parent-path"), lineCoverage = RT.var("ixravan.devtools.shared.code-coverage.parsers.jacoco-parser", "line-coverage"),
            branchCoverage = RT.var("ixravan.devtools.shared.code-coverage.parsers.jacoco-parser", "branch-coverage");

    public Object invoke(Object packageName, Object parents, Object el, Object parseOptions) {
        Object prefix = parentPath.invoke(parents, parseOptions);
        Object name = RT.get(RT.get(el, RT.keyword(null, "attrs")), RT.keyword(null, "name"));
        String path = (prefix == null ? "" : prefix) + ("".equals(packageName) ? "" : packageName + "/") + name;
        return RT.map(RT.keyword(null, "path"), path, RT.keyword(null, "line-coverage"), lineCoverage.invoke(el, parseOptions),
                RT.keyword(null, "branch-coverage"), branchCoverage.invoke(el));
    }
}
