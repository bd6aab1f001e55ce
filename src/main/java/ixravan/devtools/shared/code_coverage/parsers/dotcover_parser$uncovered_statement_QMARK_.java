/*
 * True only when the Covered attribute is exactly "False". A missing attribute or any other
 * spelling is not treated as uncovered.
 */
package ixravan.devtools.shared.code_coverage.parsers;

import clojure.lang.AFunction;
import clojure.lang.RT;

public final class dotcover_parser$uncovered_statement_QMARK_ extends AFunction {
    public Object invoke(Object stmtEl) {
        return "False".equals(RT.get(RT.get(stmtEl, RT.keyword(null, "attrs")), RT.keyword(null, "Covered")));
    }
}
