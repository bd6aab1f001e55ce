/*
 * Finds the first direct counter child whose type attribute equals the requested type. It returns
 * the named attribute of that counter, parsed by safe-parse-int. When no counter matches it
 * returns null, which coverage-data turns into a 0 of 0 entry.
 */
package ixravan.devtools.shared.code_coverage.parsers;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

public final class jacoco_parser$extract_counter_attribute extends AFunction {
    static final String NS = "ixravan.devtools.shared.code-coverage.parsers.jacoco-parser", X = "ixravan.devtools.shared.code-coverage.parsers.xml-utils";
    public static final Var subNodes = RT.var(X, "sub-nodes"), safeParseInt = RT.var(NS, "safe-parse-int");

    public Object invoke(Object el, Object type, Object attribute) {
        for (ISeq s = RT.seq(subNodes.invoke(RT.keyword(null, "counter"), el)); s != null; s = s.next()) {
            Object attrs = RT.get(s.first(), RT.keyword(null, "attrs"));
            if (Util.equals(type, RT.get(attrs, RT.keyword(null, "type")))) return safeParseInt.invoke(RT.get(attrs, attribute));
        }
        return null;
    }
}
