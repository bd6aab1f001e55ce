/*
 * Builds a covered-over-total entry from the element's counter of the given type, where total is
 * covered plus missed. For example, covered 7 and missed 3 give 7 of 10. When no matching counter
 * exists, the entry is 0 of 0.
 */
package ixravan.devtools.shared.code_coverage.parsers;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

public final class jacoco_parser$coverage_data extends AFunction {
    static final String NS = "ixravan.devtools.shared.code-coverage.parsers.jacoco-parser", U = "ixravan.devtools.shared.code-coverage.parsers.utils";
    public static final Var extract = RT.var(NS, "extract-counter-attribute"), entry = RT.var(U, "->entry");

    public Object invoke(Object el, Object type) {
        Object covered = extract.invoke(el, type, RT.keyword(null, "covered")), missed = extract.invoke(el, type, RT.keyword(null, "missed"));
        if (covered == null) return entry.invoke(0L, 0L);
        return entry.invoke(covered, (Long) covered + (Long) missed);
    }
}
