/*
 * Turns one [filename lines] pair from the lookup map into a map with path and line-coverage. The
 * summary is the size of the covered set over the stored total. When the parse options ask for
 * detailed line coverage, both sets are also attached as sorted vectors.
 */
package ixravan.devtools.shared.code_coverage.parsers;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

public final class cobertura_parser$parse_path_and_lines extends AFunction {
    static final String U = "ixravan.devtools.shared.code-coverage.parsers.utils";
    public static final Var entry = RT.var(U, "->entry");
    public static final Var needsDetails = RT.var(U, "needs-detailed-line-coverage?");
    public static final Var sort = RT.var("clojure.core", "sort");

    public Object invoke(Object parseOptions, Object pathAndLines) {
        Object lines = RT.nth(pathAndLines, 1);
        Object covered = RT.get(lines, RT.keyword(null, "covered")), uncovered = RT.get(lines, RT.keyword(null, "uncovered"));
        // Both counts come from the disjoint sets built in merge-lines, so the covered count never
        // exceeds total.
        Object coverage = entry.invoke((long) RT.count(covered), RT.get(lines, RT.keyword(null, "total")));
        // The sets have no order, so they are sorted to give ascending line-number vectors.
        if (RT.booleanCast(needsDetails.invoke(parseOptions)))
            coverage = RT.assoc(RT.assoc(coverage, RT.keyword(null, "lines-covered"), PersistentVector.create(RT.seq(sort.invoke(covered)))),
                    RT.keyword(null, "lines-uncovered"), PersistentVector.create(RT.seq(sort.invoke(uncovered))));
        return RT.map(RT.keyword(null, "path"), RT.nth(pathAndLines, 0), RT.keyword(null, "line-coverage"), coverage);
    }
}
