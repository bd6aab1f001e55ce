package ixravan.devtools.shared.code_coverage.parsers;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

public final class jacoco_parser$branch_coverage extends AFunction {
    public static final Var coverageData = RT.var("ixravan.devtools.shared.code-coverage.parsers.jacoco-parser", "coverage-data");

    public Object invoke(Object el) {
        return coverageData.invoke(el, "BRANCH");
    }
}
