/*
 * Parses a statement's Line attribute as a long. A missing or non-numeric value makes the parse
 * throw.
 */
package ixravan.devtools.shared.code_coverage.parsers;

import clojure.lang.AFunction;
import clojure.lang.RT;

public final class dotcover_parser$statement__GT_line extends AFunction {
    public Object invoke(Object stmtEl) {
        return Long.parseLong((String) RT.get(RT.get(stmtEl, RT.keyword(null, "attrs")), RT.keyword(null, "Line")));
    }
}
