package ixravan.devtools.shared.code_coverage.parsers;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

public final class bullseye_parser$__GT_coverage_entry extends AFunction {
    public static final Var lineCoverage = RT.var("ixravan.devtools.shared.code-coverage.parsers.bullseye-parser", "line-coverage"), methodCoverage = RT.var("ixravan.devtools.shared.code-coverage.parsers.bullseye-parser", "method-coverage"),
            decisionCoverage = RT.var("ixravan.devtools.shared.code-coverage.parsers.bullseye-parser", "decision-coverage"), conditionDecisionCoverage = RT.var("ixravan.devtools.shared.code-coverage.parsers.bullseye-parser", "condition-decision-coverage");

    public Object invoke(Object parseOptions, Object folders, Object srcEl) {
        Object attrs = RT.get(srcEl, RT.keyword(null, "attrs"));
        StringBuilder path = new StringBuilder();
        for (Object folder : (Iterable<?>) folders) path.append(folder).append('/');
        return RT.map(RT.keyword(null, "path"), path.append(RT.get(attrs, RT.keyword(null, "name"))).toString(),
                RT.keyword(null, "line-coverage"), lineCoverage.invoke(parseOptions, srcEl),
                RT.keyword(null, "method-coverage"), methodCoverage.invoke(attrs),
                RT.keyword(null, "decision-coverage"), decisionCoverage.invoke(attrs),
                RT.keyword(null, "condition-decision-coverage"), conditionDecisionCoverage.invoke(attrs));
    }
}
