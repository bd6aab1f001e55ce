/*
 * Returns the user-facing hint from the definition in a [format parser-def] pair. If no hint is
 * set, it falls back to the format key itself.
 */
package ixravan.devtools.shared.code_coverage.parsers;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

public final class core$describe_support_to_user extends AFunction {
    public Object invoke(Object formatAndParserDef) {
        Object hint = RT.get(RT.second(formatAndParserDef), Keyword.intern("user-facing-hint"));
        return hint != null ? hint : RT.first(formatAndParserDef);
    }
}
