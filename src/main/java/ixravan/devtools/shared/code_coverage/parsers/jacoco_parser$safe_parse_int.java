/*
 * Parses a string to a Long and passes nil through unchanged; non-numeric text throws.
 */
package ixravan.devtools.shared.code_coverage.parsers;

import clojure.lang.AFunction;

public final class jacoco_parser$safe_parse_int extends AFunction {
    public Object invoke(Object str) {
        return str == null ? null : Long.parseLong((String) str);
    }
}
