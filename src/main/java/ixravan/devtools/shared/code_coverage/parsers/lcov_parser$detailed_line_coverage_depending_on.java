/*
 * Builds the line coverage entry from sets of covered and uncovered line numbers, and adds sorted
 * line lists only when the parse options ask for detailed line coverage.
 */
package ixravan.devtools.shared.code_coverage.parsers;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

public final class lcov_parser$detailed_line_coverage_depending_on extends AFunction {
    static final String U = "ixravan.devtools.shared.code-coverage.parsers.utils";
    public static final Var entry = RT.var(U, "->entry");
    public static final Var needsDetails = RT.var(U, "needs-detailed-line-coverage?");
    public static final Var sort = RT.var("clojure.core", "sort");
    public static final Keyword LINES_COVERED = RT.keyword(null, "lines-covered"), LINES_UNCOVERED = RT.keyword(null, "lines-uncovered");

    public Object invoke(Object parseOptions, Object stats) {
        Object covered = RT.get(stats, LINES_COVERED), uncovered = RT.get(stats, LINES_UNCOVERED);
        // The total is covered plus uncovered, so the two sets are expected to be disjoint.
        // Covered {3 5} and uncovered {4} give an entry of 2 of 3 and, with details, [3 5] and
        // [4].
        Object coverage = entry.invoke((long) RT.count(covered), (long) (RT.count(covered) + RT.count(uncovered)));
        if (!RT.booleanCast(needsDetails.invoke(parseOptions))) return coverage;
        return RT.assoc(RT.assoc(coverage, LINES_COVERED, PersistentVector.create(RT.seq(sort.invoke(covered)))),
                LINES_UNCOVERED, PersistentVector.create(RT.seq(sort.invoke(uncovered))));
    }
}
