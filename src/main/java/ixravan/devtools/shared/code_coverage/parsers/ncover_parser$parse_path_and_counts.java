/*
 * Builds the final coverage map for one document from a [document counts] pair, with a line
 * coverage entry and a sequence point coverage entry.
 */
package ixravan.devtools.shared.code_coverage.parsers;

import clojure.lang.AFunction;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

public final class ncover_parser$parse_path_and_counts extends AFunction {
    static final String U = "ixravan.devtools.shared.code-coverage.parsers.utils";
    public static final Var entry = RT.var(U, "->entry"), needsDetails = RT.var(U, "needs-detailed-line-coverage?"),
            sort = RT.var("clojure.core", "sort");

    public Object invoke(Object parseOptions, Object pathAndCounts) {
        Object counts = RT.nth(pathAndCounts, 1);
        Object covered = RT.get(counts, RT.keyword(null, "lines-covered")), uncovered = RT.get(counts, RT.keyword(null, "lines-uncovered"));
        // The line total comes from lines-total, not from the detail sets; counts keeps it equal
        // to the covered size plus the uncovered size.
        Object lines = entry.invoke((long) RT.count(covered), RT.get(counts, RT.keyword(null, "lines-total")));
        // Sorted covered and uncovered line lists are added only when the options ask for detailed
        // line coverage; for example, {3 1} becomes [1 3].
        if (RT.booleanCast(needsDetails.invoke(parseOptions)))
            lines = RT.assoc(RT.assoc(lines, RT.keyword(null, "lines-covered"), PersistentVector.create(RT.seq(sort.invoke(covered)))),
                    RT.keyword(null, "lines-uncovered"), PersistentVector.create(RT.seq(sort.invoke(uncovered))));
        return RT.map(RT.keyword(null, "path"), RT.nth(pathAndCounts, 0), RT.keyword(null, "line-coverage"), lines,
                RT.keyword(null, "sequence-point-coverage"),
                entry.invoke(RT.get(counts, RT.keyword(null, "seqp-covered")), RT.get(counts, RT.keyword(null, "seqp-total"))));
    }
}
