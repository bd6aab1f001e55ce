/*
 * True when result->renderable puts no gate in the :fail list, so results with no gates count as
 * passed.
 */
package ixravan.features.code_coverage;

import clojure.lang.*;

import java.util.*;

public final class cov_result$passed_QMARK_ extends AFunction {
    public Object invoke(Object results) {
        return RT.seq(RT.get(RT.get(RT.var("ixravan.features.code-coverage.cov-result", "result->renderable").invoke(results), Keyword.intern("qg-summary")), Keyword.intern("fail"))) == null;
    }
}
