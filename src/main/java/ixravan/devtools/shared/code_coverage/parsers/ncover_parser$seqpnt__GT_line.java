/*
 * Parses the line attribute of a sequence point element to a Long; a missing attribute throws.
 */
package ixravan.devtools.shared.code_coverage.parsers;

import clojure.lang.AFunction;
import clojure.lang.RT;

public final class ncover_parser$seqpnt__GT_line extends AFunction {
    public Object invoke(Object seqpntEl) {
        return Long.parseLong((String) RT.get(RT.get(seqpntEl, RT.keyword(null, "attrs")), RT.keyword(null, "line")));
    }
}
