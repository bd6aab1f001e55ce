/*
 * Predicate over a [format parser-def] pair that passes only the format key to pure-text-parser?
 * and ignores the definition.
 */
package ixravan.devtools.shared.code_coverage.parsers;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

public final class core$fn__139818 extends AFunction {
    public static final Var pureTextParser = RT.var("ixravan.devtools.shared.code-coverage.parsers.core", "pure-text-parser?");

    public Object invoke(Object formatAndParserDef) {
        return pureTextParser.invoke(RT.first(formatAndParserDef));
    }
}
