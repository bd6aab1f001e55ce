/*
 * Turns each line sub-node of a source element into a map of five integer attributes and returns
 * the maps as a vector in document order. It uses sub-nodes to find the lines and safe-parse-int
 * to convert each value.
 */
package ixravan.devtools.shared.code_coverage.parsers;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.ArrayList;

public final class jacoco_parser$line_details_from extends AFunction {
    static final String NS = "ixravan.devtools.shared.code-coverage.parsers.jacoco-parser", X = "ixravan.devtools.shared.code-coverage.parsers.xml-utils";
    public static final Var subNodes = RT.var(X, "sub-nodes"), safeParseInt = RT.var(NS, "safe-parse-int");

    public Object invoke(Object sourceEl) {
        ArrayList<Object> lines = new ArrayList<>();
        // An attribute missing from a line maps to nil, because safe-parse-int passes nil through,
        // while a non-numeric value throws.
        for (ISeq s = RT.seq(subNodes.invoke(RT.keyword(null, "line"), sourceEl)); s != null; s = s.next()) {
            Object attrs = RT.get(s.first(), RT.keyword(null, "attrs"));
            // The array holds five key and value pairs laid out as key, value, key, value, which
            // is the order RT.map reads them in.
            Object[] kvs = new Object[10];
            String[] keys = {"nr", "mi", "ci", "mb", "cb"};
            for (int i = 0; i < 5; i++) {
                Keyword k = RT.keyword(null, keys[i]);
                kvs[2 * i] = k;
                kvs[2 * i + 1] = safeParseInt.invoke(RT.get(attrs, k));
            }
            lines.add(RT.map(kvs));
        }
        return PersistentVector.create(lines);
    }
}
