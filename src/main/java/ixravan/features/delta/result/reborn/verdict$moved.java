/*
 * Collects, as a vector in input order, the file results whose score compares true against their
 * old score under the given function.
 */
package ixravan.features.delta.result.reborn;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.PersistentVector;
import clojure.lang.RT;

import java.util.ArrayList;

public final class verdict$moved extends AFunction {
    public Object invoke(Object compare, Object fileResults) {
        ArrayList<Object> moved = new ArrayList<>();
        for (ISeq s = RT.seq(fileResults); s != null; s = s.next()) {
            Object score = RT.get(s.first(), RT.keyword(null, "score"));
            Object old = RT.get(s.first(), RT.keyword(null, "old-score"));
            // Files lacking either score, or with a zero old score, are skipped as having no
            // baseline. With <, a file going from 8 to 7 is kept and one going from 0 to 5 is not.
            if (score != null && old != null && ((Number) old).doubleValue() != 0
                    && RT.booleanCast(((IFn) compare).invoke(score, old))) {
                moved.add(s.first());
            }
        }
        return PersistentVector.create(moved);
    }
}
