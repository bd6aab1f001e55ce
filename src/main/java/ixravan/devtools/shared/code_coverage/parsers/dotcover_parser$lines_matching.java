/*
 * Collects the distinct line numbers of statements that pass the given predicate, such as
 * covered-statement? or uncovered-statement?. Returning a set merges several statements on one
 * line into a single line. A nil or empty statements sequence gives an empty set.
 */
package ixravan.devtools.shared.code_coverage.parsers;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.PersistentHashSet;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.ArrayList;

public final class dotcover_parser$lines_matching extends AFunction {
    static final String NS = "ixravan.devtools.shared.code-coverage.parsers.dotcover-parser";
    public static final Var statementToLine = RT.var(NS, "statement->line");

    public Object invoke(Object coveredUncoveredFn, Object statements) {
        ArrayList<Object> lines = new ArrayList<>();
        for (ISeq s = RT.seq(statements); s != null; s = s.next())
            if (RT.booleanCast(((IFn) coveredUncoveredFn).invoke(s.first()))) lines.add(statementToLine.invoke(s.first()));
        return PersistentHashSet.create(lines);
    }
}
