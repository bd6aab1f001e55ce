/*
 * Returns null for any report file, so make-parser-based-on-format-in goes on to XML detection.
 */
package ixravan.devtools.shared.code_coverage.parsers;

import clojure.lang.AFunction;

public final class core$fn__139805 extends AFunction {
    public Object invoke(Object reportFile) {
        return null;
    }
}
