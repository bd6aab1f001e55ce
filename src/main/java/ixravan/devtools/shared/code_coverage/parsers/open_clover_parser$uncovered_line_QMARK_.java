package ixravan.devtools.shared.code_coverage.parsers;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

public final class open_clover_parser$uncovered_line_QMARK_ extends AFunction {
    public static final Var covered = RT.var("ixravan.devtools.shared.code-coverage.parsers.open-clover-parser", "covered-line?");

    public Object invoke(Object lineEl) {
        return !RT.booleanCast(covered.invoke(lineEl));
    }
}
