/*
 * Adds one method's summary counts into a running total, as one step of a reduction over Method
 * elements. It looks up the method's Summary child with sub-node and reads that child's
 * attributes. Only keys accepted by used-summary-key? are summed.
 */
package ixravan.devtools.shared.code_coverage.parsers;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.Map;

public final class open_cover_parser$merge_summary_attrs extends AFunction {
    static final String NS = "ixravan.devtools.shared.code-coverage.parsers.open-cover-parser", X = "ixravan.devtools.shared.code-coverage.parsers.xml-utils";
    public static final Var usedSummaryKey = RT.var(NS, "used-summary-key?"), subNode = RT.var(X, "sub-node");

    public Object invoke(Object acc, Object methodEl) {
        // The attribute map goes through RT.seq, so a method with no Summary child adds nothing
        // and acc comes back unchanged.
        Object attrs = RT.get(subNode.invoke(RT.keyword(null, "Summary"), methodEl), RT.keyword(null, "attrs"));
        for (ISeq s = RT.seq(attrs); s != null; s = s.next()) {
            Map.Entry<?, ?> e = (Map.Entry<?, ?>) s.first();
            if (RT.booleanCast(usedSummaryKey.invoke(e.getKey())))
                acc = RT.assoc(acc, e.getKey(), (Long) RT.get(acc, e.getKey(), 0L) + Long.parseLong((String) e.getValue()));
        }
        return acc;
    }
}
