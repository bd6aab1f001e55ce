/*
 * Collects the line numbers of the sequence points that the given predicate accepts into a set, so
 * several points on one line give one entry and an empty input gives an empty set.
 */
package ixravan.devtools.shared.code_coverage.parsers;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.PersistentHashSet;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.ArrayList;

public final class ncover_parser$lines_matching extends AFunction {
    static final String NS = "ixravan.devtools.shared.code-coverage.parsers.ncover-parser";
    public static final Var seqpntToLine = RT.var(NS, "seqpnt->line");

    public Object invoke(Object coveredUncoveredFn, Object seqpnts) {
        ArrayList<Object> lines = new ArrayList<>();
        for (ISeq s = RT.seq(seqpnts); s != null; s = s.next())
            if (RT.booleanCast(((IFn) coveredUncoveredFn).invoke(s.first()))) lines.add(seqpntToLine.invoke(s.first()));
        return PersistentHashSet.create(lines);
    }
}
