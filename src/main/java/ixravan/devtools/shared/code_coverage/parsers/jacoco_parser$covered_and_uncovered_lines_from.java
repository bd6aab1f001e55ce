package ixravan.devtools.shared.code_coverage.parsers;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

public final class jacoco_parser$covered_and_uncovered_lines_from extends AFunction {
    public static final Var details = RT.var("ixravan.devtools.shared.code-coverage.parsers.jacoco-parser", "line-details-from"), executable = RT.var("ixravan.devtools.shared.code-coverage.parsers.jacoco-parser", "executable-lines-in"),
            matching = RT.var("ixravan.devtools.shared.code-coverage.parsers.jacoco-parser", "line-numbers-matching");

    public Object invoke(Object sourceEl) {
        Object lines = executable.invoke(details.invoke(sourceEl));
        return RT.map(RT.keyword(null, "lines-covered"), matching.invoke(new AFunction() {
                    public Object invoke(Object l) { return (Long) RT.get(l, RT.keyword(null, "ci")) > 0; }
                }, lines),
                RT.keyword(null, "lines-uncovered"), matching.invoke(new AFunction() {
                    public Object invoke(Object l) { return (Long) RT.get(l, RT.keyword(null, "ci")) == 0; }
                }, lines));
    }
}
