/*
 * Collects into a set the line numbers of the probes that the predicate accepts, reading each one
 * as a string under :attrs then :line.
 */
package ixravan.devtools.shared.code_coverage.parsers;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.PersistentHashSet;
import clojure.lang.RT;

import java.util.ArrayList;

public final class bullseye_parser$lines_matching extends AFunction {
    public Object invoke(Object coveredUncoveredFn, Object probes) {
        ArrayList<Object> lines = new ArrayList<>();
        // Nil or empty probes give an empty set, and probes matching on the same line collapse, so
        // two on "7" give #{7}.
        for (ISeq s = RT.seq(probes); s != null; s = s.next())
            if (RT.booleanCast(((IFn) coveredUncoveredFn).invoke(s.first())))
                lines.add(Long.parseLong((String) RT.get(RT.get(s.first(), RT.keyword(null, "attrs")), RT.keyword(null, "line"))));
        return PersistentHashSet.create(lines);
    }
}
