/*
 * Returns the distinct non-null reasons of failed rows as a vector. The LinkedHashSet drops
 * repeated reasons while keeping the order in which each reason first appears.
 */
package ixravan.features.delta.result.reborn;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;

import java.util.LinkedHashSet;
import java.util.Set;

public final class coverage$reasons extends AFunction {
    public Object invoke(Object rows) {
        Set<Object> reasons = new LinkedHashSet<>();
        for (ISeq s = RT.seq(rows); s != null; s = s.next()) {
            Object reason = RT.get(s.first(), Keyword.intern("reason"));
            if (RT.booleanCast(RT.get(s.first(), Keyword.intern("failed?"))) && reason != null) reasons.add(reason);
        }
        return PersistentVector.create(reasons);
    }
}
