/*
 * Folds Cobertura class elements into one map keyed by source filename. The accumulator is
 * threaded through merge-lines in element order, so classes that share a file combine their line
 * sets. An empty input returns the empty map.
 */
package ixravan.devtools.shared.code_coverage.parsers;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Var;

public final class cobertura_parser$__GT_lines_lookup extends AFunction {
    static final String NS = "ixravan.devtools.shared.code-coverage.parsers.cobertura-parser";
    public static final Var mergeLines = RT.var(NS, "merge-lines");

    public Object invoke(Object classLocs) {
        Object acc = PersistentArrayMap.EMPTY;
        for (ISeq s = RT.seq(classLocs); s != null; s = s.next()) acc = mergeLines.invoke(acc, s.first());
        return acc;
    }
}
