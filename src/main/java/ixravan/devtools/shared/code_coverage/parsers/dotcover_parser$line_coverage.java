/*
 * Computes line coverage for one dotCover file from its statements. Covered and uncovered line
 * sets are built with lines-matching. A line that any statement covers is removed from the
 * uncovered set. Counts come from the two disjoint sets, and sorted line vectors are added only
 * when detailed coverage is requested.
 */
package ixravan.devtools.shared.code_coverage.parsers;

import clojure.lang.AFunction;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.Collection;
import java.util.HashSet;

public final class dotcover_parser$line_coverage extends AFunction {
    static final String NS = "ixravan.devtools.shared.code-coverage.parsers.dotcover-parser", U = "ixravan.devtools.shared.code-coverage.parsers.utils";
    public static final Var linesMatching = RT.var(NS, "lines-matching"), covered = RT.var(NS, "covered-statement?"),
            uncovered = RT.var(NS, "uncovered-statement?"), entry = RT.var(U, "->entry"),
            needsDetails = RT.var(U, "needs-detailed-line-coverage?"), sort = RT.var("clojure.core", "sort");

    public Object invoke(Object parseOptions, Object statementEls) {
        Collection<?> hit = (Collection<?>) linesMatching.invoke(covered, statementEls);
        HashSet<Object> missed = new HashSet<>((Collection<?>) linesMatching.invoke(uncovered, statementEls));
        missed.removeAll(hit);
        Object coverage = entry.invoke((long) hit.size(), (long) (hit.size() + missed.size()));
        if (!RT.booleanCast(needsDetails.invoke(parseOptions))) return coverage;
        return RT.assoc(RT.assoc(coverage, RT.keyword(null, "lines-covered"), PersistentVector.create(RT.seq(sort.invoke(hit)))),
                RT.keyword(null, "lines-uncovered"), PersistentVector.create(RT.seq(sort.invoke(missed))));
    }
}
