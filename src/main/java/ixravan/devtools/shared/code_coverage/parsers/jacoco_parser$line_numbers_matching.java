/*
 * Collects the :nr value of each executable line map that the given predicate accepts and returns
 * them as a hash set, so repeated numbers collapse and input order is not kept; when nothing
 * matches the set is empty.
 */
package ixravan.devtools.shared.code_coverage.parsers;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.PersistentHashSet;
import clojure.lang.RT;

import java.util.ArrayList;

public final class jacoco_parser$line_numbers_matching extends AFunction {
    public Object invoke(Object coveragePredicateFn, Object executableLines) {
        ArrayList<Object> numbers = new ArrayList<>();
        for (ISeq s = RT.seq(executableLines); s != null; s = s.next())
            if (RT.booleanCast(((IFn) coveragePredicateFn).invoke(s.first()))) numbers.add(RT.get(s.first(), RT.keyword(null, "nr")));
        return PersistentHashSet.create(numbers);
    }
}
