/*
 * Computes LINE-counter coverage for a source element. When the parse options request details, it
 * also adds lines-covered and lines-uncovered as ascending vectors. The summary comes from the
 * counter and the lists come from per-line data, so the two are derived independently. Without a
 * request for details, the per-line data is never read.
 */
package ixravan.devtools.shared.code_coverage.parsers;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

public final class jacoco_parser$line_coverage extends AFunction {
    static final String NS = "ixravan.devtools.shared.code-coverage.parsers.jacoco-parser", U = "ixravan.devtools.shared.code-coverage.parsers.utils";
    public static final Var coverageData = RT.var(NS, "coverage-data"), lines = RT.var(NS, "covered-and-uncovered-lines-from"),
            needsDetails = RT.var(U, "needs-detailed-line-coverage?"), sort = RT.var("clojure.core", "sort");

    public Object invoke(Object sourceEl, Object parseOptions) {
        Object coverage = coverageData.invoke(sourceEl, "LINE");
        if (!RT.booleanCast(needsDetails.invoke(parseOptions))) return coverage;
        Object stats = lines.invoke(sourceEl);
        for (String k : new String[]{"lines-covered", "lines-uncovered"})
            coverage = RT.assoc(coverage, RT.keyword(null, k), PersistentVector.create(RT.seq(sort.invoke(RT.get(stats, RT.keyword(null, k))))));
        return coverage;
    }
}
