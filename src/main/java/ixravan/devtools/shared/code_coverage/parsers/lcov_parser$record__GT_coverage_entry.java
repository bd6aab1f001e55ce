/*
 * Converts one record map into a coverage entry with path, line, branch and function coverage.
 */
package ixravan.devtools.shared.code_coverage.parsers;

import clojure.lang.AFunction;
import clojure.lang.IPersistentSet;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class lcov_parser$record__GT_coverage_entry extends AFunction {
    static final String NS = "ixravan.devtools.shared.code-coverage.parsers.lcov-parser";
    public static final Var parseLines = RT.var(NS, "parse-lines"), parseBranches = RT.var(NS, "parse-branches"),
            parseInt = RT.var(NS, "parse-single-integer-value"), lineCoverage = RT.var(NS, "detailed-line-coverage-depending-on"),
            entry = RT.var("ixravan.devtools.shared.code-coverage.parsers.utils", "->entry"),
            difference = RT.var("clojure.set", "difference");

    public Object invoke(Object parseOptions, Object r) {
        // A missing DA or BRDA key passes nil to its parser, which then gives empty sets and zero
        // counts.
        Object lines = parseLines.invoke(RT.get(r, RT.keyword(null, "DA")));
        Object branches = parseBranches.invoke(RT.get(r, RT.keyword(null, "BRDA")));
        Object fnf = parseInt.invoke(r, RT.keyword(null, "FNF")), fnh = parseInt.invoke(r, RT.keyword(null, "FNH"));
        return RT.map(RT.keyword(null, "path"), RT.first(RT.get(r, RT.keyword(null, "SF"))),
                RT.keyword(null, "line-coverage"), lineCoverage.invoke(parseOptions, RT.map(
                        RT.keyword(null, "lines-covered"), RT.nth(lines, 0),
                        RT.keyword(null, "lines-uncovered"), difference.invoke(RT.nth(lines, 1), RT.nth(lines, 0)))),
                RT.keyword(null, "branch-coverage"), entry.invoke((long) RT.count(RT.nth(branches, 0)), (long) RT.count(RT.nth(branches, 1))),
                RT.keyword(null, "function-coverage"), entry.invoke(fnh == null ? 0L : fnh, fnf == null ? 0L : fnf));
    }
}
