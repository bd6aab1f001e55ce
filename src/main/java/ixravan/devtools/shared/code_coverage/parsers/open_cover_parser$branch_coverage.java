/*
 * Builds branch coverage from a summary map as visited of total branch points, each defaulting to
 * 0 only when its key is absent.
 */
package ixravan.devtools.shared.code_coverage.parsers;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

public final class open_cover_parser$branch_coverage extends AFunction {
    static final String U = "ixravan.devtools.shared.code-coverage.parsers.utils";
    public static final Var entry = RT.var(U, "->entry");

    public Object invoke(Object summary) {
        return entry.invoke(RT.get(summary, RT.keyword(null, "visitedBranchPoints"), 0L), RT.get(summary, RT.keyword(null, "numBranchPoints"), 0L));
    }
}
