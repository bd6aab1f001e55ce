/*
 * Looks up a format name in named-parsers and returns that definition's parser. An unknown name
 * returns null, because both lookups return null for a missing key.
 */
package ixravan.devtools.shared.code_coverage.parsers;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class core$parser_matching extends AFunction {
    public static final Var namedParsers = RT.var("ixravan.devtools.shared.code-coverage.parsers.core", "named-parsers");

    public Object invoke(Object coverageFormat) {
        return RT.get(RT.get(namedParsers.deref(), coverageFormat), Keyword.intern("parser"));
    }
}
