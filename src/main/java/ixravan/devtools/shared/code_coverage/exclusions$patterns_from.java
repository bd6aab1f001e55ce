/*
 * Turns text into a vector of patterns, one per non-blank line, each trimmed.
 */
package ixravan.devtools.shared.code_coverage;

import clojure.lang.AFunction;
import clojure.lang.PersistentVector;

import java.util.ArrayList;

public final class exclusions$patterns_from extends AFunction {
    public Object invoke(Object content) {
        ArrayList<Object> patterns = new ArrayList<>();
        // \R matches any line break such as \n or \r\n; nil content becomes empty, so " a \r\n\n
        // b" gives ["a" "b"].
        for (String line : (content == null ? "" : (String) content).split("\\R")) {
            if (!line.isBlank()) {
                patterns.add(line.trim());
            }
        }
        return PersistentVector.create(patterns);
    }
}
