/*
 * Tells whether a line, ignoring surrounding whitespace, is exactly the end_of_record marker.
 */
package ixravan.devtools.shared.code_coverage.parsers;

import clojure.lang.AFunction;

public final class lcov_parser$end_of_record_QMARK_ extends AFunction {
    public Object invoke(Object l) {
        return "end_of_record".equals(((String) l).trim());
    }
}
