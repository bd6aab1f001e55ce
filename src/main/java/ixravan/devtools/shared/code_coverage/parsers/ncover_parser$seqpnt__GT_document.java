/*
 * Reads the document attribute of a sequence point element, or nil when it is absent.
 */
package ixravan.devtools.shared.code_coverage.parsers;

import clojure.lang.AFunction;
import clojure.lang.RT;

public final class ncover_parser$seqpnt__GT_document extends AFunction {
    public Object invoke(Object seqpntEl) {
        return RT.get(RT.get(seqpntEl, RT.keyword(null, "attrs")), RT.keyword(null, "document"));
    }
}
