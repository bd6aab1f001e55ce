/*
 * Resolves a user-supplied format name to a parser, ignoring case and hyphens in the input. For
 * example, "Open-Cover" becomes "opencover", which would match a key such as "OpenCover". Keys are
 * lowercased but keep their hyphens, and they must be strings. The first match in named-parsers
 * iteration order wins. If nothing matches, it throws an ex-info carrying the original format.
 */
package ixravan.devtools.shared.code_coverage.parsers;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.RT;
import clojure.lang.Var;

public final class core$parser_matching_given extends AFunction {
    public static final Var namedParsers = RT.var("ixravan.devtools.shared.code-coverage.parsers.core", "named-parsers");
    public static final Var parserMatching = RT.var("ixravan.devtools.shared.code-coverage.parsers.core", "parser-matching");
    public static final Var exInfo = RT.var("clojure.core", "ex-info");

    public Object invoke(Object format) {
        String wanted = String.valueOf(format).replace("-", "").toLowerCase();
        for (ISeq s = RT.seq(RT.keys(namedParsers.deref())); s != null; s = s.next()) {
            if (((String) s.first()).toLowerCase().equals(wanted)) {
                return parserMatching.invoke(s.first());
            }
        }
        throw (RuntimeException) exInfo.invoke("Unknown coverage format: " + format, RT.map(RT.keyword(null, "format"), format));
    }
}
