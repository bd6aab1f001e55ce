/*
 * Sorts gate maps by the position that the root value of the gates/position Var assigns to their
 * :gate id, and returns the result as a vector.
 */
package ixravan.features.delta.result.reborn;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.ArrayList;
import java.util.Comparator;

public final class gates$in_gate_order extends AFunction {
    public static final Var position = RT.var("ixravan.features.delta.result.reborn.gates", "position");

    public Object invoke(Object gates) {
        Object positions = position.getRawRoot();
        ArrayList<Object> sorted = new ArrayList<>();
        for (ISeq s = RT.seq(gates); s != null; s = s.next()) {
            sorted.add(s.first());
        }
        // Gates without a position sort last. The sort is stable, so gates with equal positions,
        // including all unknown ones, keep their input order.
        sorted.sort(Comparator.comparingLong(g -> {
            Object p = RT.get(positions, RT.get(g, RT.keyword(null, "gate")));
            return p == null ? Long.MAX_VALUE : ((Number) p).longValue();
        }));
        return PersistentVector.create(sorted);
    }
}
