/*
 * Collects into a set the line numbers, read through line-num, of the sequence points that the
 * given predicate accepts, so points sharing a line collapse and empty input gives an empty set.
 */
package ixravan.devtools.shared.code_coverage.parsers;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.PersistentHashSet;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.ArrayList;

public final class open_cover_parser$lines_matching extends AFunction {
    static final String NS = "ixravan.devtools.shared.code-coverage.parsers.open-cover-parser";
    public static final Var lineNum = RT.var(NS, "line-num");

    public Object invoke(Object coveredUncoveredFn, Object seqPoints) {
        ArrayList<Object> lines = new ArrayList<>();
        for (ISeq s = RT.seq(seqPoints); s != null; s = s.next())
            if (RT.booleanCast(((IFn) coveredUncoveredFn).invoke(s.first()))) lines.add(lineNum.invoke(s.first()));
        return PersistentHashSet.create(lines);
    }
}
