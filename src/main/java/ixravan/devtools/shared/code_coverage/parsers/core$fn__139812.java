/*
 * Reshapes a [format parser-def] pair into a candidate map with format, parser and
 * supports-format? keys. The supports-format? value is the definition's format-detector, which
 * parser-supports-format? later calls.
 */
package ixravan.devtools.shared.code_coverage.parsers;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

public final class core$fn__139812 extends AFunction {
    public Object invoke(Object formatAndParserDef) {
        Object parserDef = RT.second(formatAndParserDef);
        return RT.map(Keyword.intern("format"), RT.first(formatAndParserDef),
                Keyword.intern("parser"), RT.get(parserDef, Keyword.intern("parser")),
                Keyword.intern("supports-format?"), RT.get(parserDef, Keyword.intern("format-detector")));
    }
}
