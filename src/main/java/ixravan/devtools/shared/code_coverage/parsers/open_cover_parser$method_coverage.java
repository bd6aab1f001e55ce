/*
 * Turns a summary map into a method-coverage entry of visited methods over all methods.
 */
package ixravan.devtools.shared.code_coverage.parsers;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

public final class open_cover_parser$method_coverage extends AFunction {
    static final String U = "ixravan.devtools.shared.code-coverage.parsers.utils";
    public static final Var entry = RT.var(U, "->entry");

    public Object invoke(Object summary) {
        // A missing count defaults to 0. When numMethods is 0, ->entry reports coverage 0 instead
        // of dividing.
        return entry.invoke(RT.get(summary, RT.keyword(null, "visitedMethods"), 0L), RT.get(summary, RT.keyword(null, "numMethods"), 0L));
    }
}
