/*
 * Counts the statements that covered-statement? accepts and pairs that count with the statement
 * total through ->entry, for example 3 covered out of 5. Unlike line coverage, each statement on a
 * shared line counts separately.
 */
package ixravan.devtools.shared.code_coverage.parsers;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.RT;
import clojure.lang.Var;

public final class dotcover_parser$statement_coverage extends AFunction {
    static final String NS = "ixravan.devtools.shared.code-coverage.parsers.dotcover-parser", U = "ixravan.devtools.shared.code-coverage.parsers.utils";
    public static final Var covered = RT.var(NS, "covered-statement?"), entry = RT.var(U, "->entry");

    public Object invoke(Object statementEls) {
        long hit = 0;
        for (ISeq s = RT.seq(statementEls); s != null; s = s.next()) if (RT.booleanCast(covered.invoke(s.first()))) hit++;
        return entry.invoke(hit, (long) RT.count(statementEls));
    }
}
