/*
 * Counts a line element as covered when its count, truecount and falsecount attributes add up to
 * more than zero.
 */
package ixravan.devtools.shared.code_coverage.parsers;

import clojure.lang.AFunction;
import clojure.lang.RT;

public final class open_clover_parser$covered_line_QMARK_ extends AFunction {
    public Object invoke(Object lineEl) {
        Object attrs = RT.get(lineEl, RT.keyword(null, "attrs"));
        long hits = 0;
        // Absent attributes are skipped. For example, count 0 and truecount 2 with no falsecount
        // sum to 2, so the line counts as covered.
        for (String k : new String[]{"count", "truecount", "falsecount"})
            if (RT.get(attrs, RT.keyword(null, k)) instanceof String v) hits += Long.parseLong(v);
        return hits > 0;
    }
}
