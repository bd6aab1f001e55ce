/*
 * Builds coverage rows from a summary: every gate under :fail first, then every gate under :pass.
 * Each gate is passed to gate-row with a failed flag that is true only for the :fail list.
 */
package ixravan.features.delta.result.reborn;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.ArrayList;
import java.util.List;

public final class coverage$rows extends AFunction {
    public static final Var gateRow = RT.var("ixravan.features.delta.result.reborn.coverage", "gate-row");

    public Object invoke(Object summary) {
        List<Object> rows = new ArrayList<>();
        for (String k : new String[]{"fail", "pass"}) {
            for (ISeq s = RT.seq(RT.get(summary, Keyword.intern(k))); s != null; s = s.next()) {
                rows.add(((IFn) gateRow.getRawRoot()).invoke(k.equals("fail"), s.first()));
            }
        }
        return PersistentVector.create(rows);
    }
}
