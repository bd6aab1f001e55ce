/*
 * Ignores the report file and returns the parser registered under "LCov" through parser-matching.
 */
package ixravan.devtools.shared.code_coverage.parsers;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

public final class core$fn__139807 extends AFunction {
    public static final Var parserMatching = RT.var("ixravan.devtools.shared.code-coverage.parsers.core", "parser-matching");

    public Object invoke(Object reportFile) {
        return parserMatching.invoke("LCov");
    }
}
