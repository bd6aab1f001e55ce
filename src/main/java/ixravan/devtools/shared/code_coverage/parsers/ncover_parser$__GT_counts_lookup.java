/*
 * Groups sequence point elements by their document attribute and maps each document to the count
 * summary that counts builds from its points.
 */
package ixravan.devtools.shared.code_coverage.parsers;

import clojure.lang.AFunction;
import clojure.lang.IPersistentMap;
import clojure.lang.ISeq;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.Map;

public final class ncover_parser$__GT_counts_lookup extends AFunction {
    static final String NS = "ixravan.devtools.shared.code-coverage.parsers.ncover-parser";
    public static final Var counts = RT.var(NS, "counts"), document = RT.var(NS, "seqpnt->document"),
            groupBy = RT.var("clojure.core", "group-by");

    public Object invoke(Object seqpnts) {
        IPersistentMap lookup = PersistentArrayMap.EMPTY;
        // Each group-by entry is a document with its points; points without a document attribute
        // fall under a nil key and are counted together.
        for (ISeq s = RT.seq(groupBy.invoke(document, seqpnts)); s != null; s = s.next())
            lookup = lookup.assoc(((Map.Entry<?, ?>) s.first()).getKey(), counts.invoke(((Map.Entry<?, ?>) s.first()).getValue()));
        return lookup;
    }
}
