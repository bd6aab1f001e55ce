/*
 * Returns the set of number attributes of all given line elements, parsed as longs; nil or empty
 * input gives an empty set.
 */
package ixravan.devtools.shared.code_coverage.parsers;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.PersistentHashSet;
import clojure.lang.RT;

import java.util.ArrayList;

public final class cobertura_parser$line_numbers extends AFunction {
    public Object invoke(Object lineEls) {
        ArrayList<Object> numbers = new ArrayList<>();
        // A missing number attribute reaches Long.parseLong as null and throws
        // NumberFormatException. Repeated line numbers collapse into one set entry.
        for (ISeq s = RT.seq(lineEls); s != null; s = s.next())
            numbers.add(Long.parseLong((String) RT.get(RT.get(s.first(), RT.keyword(null, "attrs")), RT.keyword(null, "number"))));
        return PersistentHashSet.create(numbers);
    }
}
