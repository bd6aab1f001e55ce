/*
 * Builds the ordered vector of gate rows from the input's qg-summary. Every failing gate comes
 * first, then every passing one, and each group is sorted by in-gate-order. Each gate is then
 * turned into a display map by row, which receives the full input.
 */
package ixravan.features.delta.result.reborn;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.ArrayList;

public final class gates$rows extends AFunction {
    public static final Var inGateOrder = RT.var("ixravan.features.delta.result.reborn.gates", "in-gate-order");
    public static final Var row = RT.var("ixravan.features.delta.result.reborn.gates", "row");

    public Object invoke(Object input) {
        Object summary = RT.get(input, RT.keyword(null, "qg-summary"));
        ArrayList<Object> rows = new ArrayList<>();
        // The status is assoc'ed here because row reads it to choose between measured-fail and
        // measured-pass. A nil group adds no rows.
        for (String status : new String[]{"fail", "pass"}) {
            Object gates = ((IFn) inGateOrder.getRawRoot()).invoke(RT.get(summary, RT.keyword(null, status)));
            for (ISeq s = RT.seq(gates); s != null; s = s.next()) {
                rows.add(((IFn) row.getRawRoot()).invoke(input, RT.assoc(s.first(), RT.keyword(null, "status"), RT.keyword(null, status))));
            }
        }
        return PersistentVector.create(rows);
    }
}
