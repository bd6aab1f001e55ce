/*
 * Calls the candidate's supports-format? detector on the root-tag and children summary and returns
 * the result unchanged.
 */
package ixravan.devtools.shared.code_coverage.parsers;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;

public final class core$parser_supports_format_QMARK_ extends AFunction {
    public Object invoke(Object topLevelContent, Object candidate) {
        return ((IFn) RT.get(candidate, Keyword.intern("supports-format?"))).invoke(topLevelContent);
    }
}
