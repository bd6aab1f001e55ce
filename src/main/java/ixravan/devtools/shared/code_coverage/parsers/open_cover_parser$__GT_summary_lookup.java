/*
 * Builds a map from file uid to summary data by folding each method element into the summary of
 * the file that its FileRef child points to.
 */
package ixravan.devtools.shared.code_coverage.parsers;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Var;

public final class open_cover_parser$__GT_summary_lookup extends AFunction {
    static final String NS = "ixravan.devtools.shared.code-coverage.parsers.open-cover-parser", X = "ixravan.devtools.shared.code-coverage.parsers.xml-utils";
    public static final Var mergeSummaryAttrs = RT.var(NS, "merge-summary-attrs"), subNode = RT.var(X, "sub-node");

    public Object invoke(Object methodEls) {
        Object lookup = PersistentArrayMap.EMPTY;
        for (ISeq s = RT.seq(methodEls); s != null; s = s.next()) {
            Object uid = RT.get(RT.get(subNode.invoke(RT.keyword(null, "FileRef"), s.first()), RT.keyword(null, "attrs")), RT.keyword(null, "uid"));
            // Methods without a FileRef uid are skipped. The first method for a uid merges into an
            // empty map, and each later one merges into what the earlier ones built.
            if (uid != null) lookup = RT.assoc(lookup, uid, mergeSummaryAttrs.invoke(RT.get(lookup, uid, PersistentArrayMap.EMPTY), s.first()));
        }
        return lookup;
    }
}
