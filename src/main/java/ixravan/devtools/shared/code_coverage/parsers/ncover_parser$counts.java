/*
 * Summarises one document's sequence points into covered and uncovered line sets, a line total,
 * and covered and total sequence point counts.
 */
package ixravan.devtools.shared.code_coverage.parsers;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.PersistentHashSet;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;

public final class ncover_parser$counts extends AFunction {
    static final String NS = "ixravan.devtools.shared.code-coverage.parsers.ncover-parser";
    public static final Var linesMatching = RT.var(NS, "lines-matching"), covered = RT.var(NS, "seqpnt-covered?"),
            uncovered = RT.var(NS, "seqpnt-uncovered?");

    public Object invoke(Object seqpntEls) {
        Collection<?> hit = (Collection<?>) linesMatching.invoke(covered, seqpntEls);
        HashSet<Object> missed = new HashSet<>((Collection<?>) linesMatching.invoke(uncovered, seqpntEls));
        // A line with both a covered and an uncovered point counts only as covered, so the two
        // sets are disjoint and their sizes add up to lines-total.
        missed.removeAll(hit);
        long seqpCovered = 0;
        for (ISeq s = RT.seq(seqpntEls); s != null; s = s.next()) if (RT.booleanCast(covered.invoke(s.first()))) seqpCovered++;
        return RT.map(RT.keyword(null, "lines-total"), (long) (hit.size() + missed.size()), RT.keyword(null, "lines-covered"), hit,
                RT.keyword(null, "lines-uncovered"), PersistentHashSet.create(new ArrayList<>(missed)),
                RT.keyword(null, "seqp-total"), (long) RT.count(seqpntEls), RT.keyword(null, "seqp-covered"), seqpCovered);
    }
}
