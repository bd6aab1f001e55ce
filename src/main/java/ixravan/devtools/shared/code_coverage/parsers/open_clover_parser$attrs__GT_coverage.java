/*
 * Builds a coverage entry from two named attributes of an element, parsing each as a Long and
 * using 0 when one is absent.
 */
package ixravan.devtools.shared.code_coverage.parsers;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

public final class open_clover_parser$attrs__GT_coverage extends AFunction {
    static final String U = "ixravan.devtools.shared.code-coverage.parsers.utils";
    public static final Var entry = RT.var(U, "->entry");

    public Object invoke(Object el, Object coveredAttr, Object totalAttr) {
        Object attrs = RT.get(el, RT.keyword(null, "attrs"));
        Object covered = RT.get(attrs, coveredAttr), total = RT.get(attrs, totalAttr);
        // For example, attrs {:conditionals "4" :coveredconditionals "3"} read with those keys
        // give an entry of 3 of 4.
        return entry.invoke(covered == null ? 0L : Long.parseLong((String) covered), total == null ? 0L : Long.parseLong((String) total));
    }
}
