/*
 * Returns true when a sequence-point element's vc attribute, read as a decimal string, equals 0.
 */
package ixravan.devtools.shared.code_coverage.parsers;

import clojure.lang.AFunction;
import clojure.lang.RT;

public final class open_cover_parser$uncovered_seq_point_QMARK_ extends AFunction {
    public Object invoke(Object lineEl) {
        return Long.parseLong((String) RT.get(RT.get(lineEl, RT.keyword(null, "attrs")), RT.keyword(null, "vc"))) == 0;
    }
}
