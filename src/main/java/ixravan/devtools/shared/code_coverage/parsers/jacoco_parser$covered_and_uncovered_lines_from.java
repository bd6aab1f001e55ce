/*
 * Splits a source element's executable lines into covered and uncovered line numbers. Each line's
 * ci value decides its group: above zero means covered, and zero means uncovered. Lines are first
 * filtered by executable-lines-in, so a line whose mi and ci are both zero appears in neither
 * list.
 */
package ixravan.devtools.shared.code_coverage.parsers;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

public final class jacoco_parser$covered_and_uncovered_lines_from extends AFunction {
    static final String NS = "ixravan.devtools.shared.code-coverage.parsers.jacoco-parser";
    public static final Var details = RT.var(NS, "line-details-from"), executable = RT.var(NS, "executable-lines-in"),
            matching = RT.var(NS, "line-numbers-matching");

    public Object invoke(Object sourceEl) {
        Object lines = executable.invoke(details.invoke(sourceEl));
        return RT.map(RT.keyword(null, "lines-covered"), matching.invoke(new AFunction() {
                    public Object invoke(Object l) { return (Long) RT.get(l, RT.keyword(null, "ci")) > 0; }
                }, lines),
                RT.keyword(null, "lines-uncovered"), matching.invoke(new AFunction() {
                    public Object invoke(Object l) { return (Long) RT.get(l, RT.keyword(null, "ci")) == 0; }
                }, lines));
    }
}
