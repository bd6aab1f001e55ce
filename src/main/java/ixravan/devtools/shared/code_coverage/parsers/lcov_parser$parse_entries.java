/*
 * Applies a parser that yields [id covered?] to each value and returns [covered-ids all-ids] as
 * two sets.
 */
package ixravan.devtools.shared.code_coverage.parsers;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.PersistentHashSet;
import clojure.lang.PersistentVector;
import clojure.lang.RT;

import java.util.ArrayList;

public final class lcov_parser$parse_entries extends AFunction {
    public Object invoke(Object parseValueFn, Object coll) {
        ArrayList<Object> covered = new ArrayList<>(), all = new ArrayList<>();
        for (ISeq s = RT.seq(coll); s != null; s = s.next()) {
            Object idAndCovered = ((IFn) parseValueFn).invoke(s.first());
            all.add(RT.nth(idAndCovered, 0));
            // Because both results are sets, an id seen several times counts as covered if any
            // occurrence was covered, and empty input gives two empty sets.
            if (RT.booleanCast(RT.nth(idAndCovered, 1))) covered.add(RT.nth(idAndCovered, 0));
        }
        return PersistentVector.create(PersistentHashSet.create(covered), PersistentHashSet.create(all));
    }
}
