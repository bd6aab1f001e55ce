/*
 * Collects the failing-file rows for the comment. It walks the failed gates in their configured
 * order, gives each gate its display name, and emits one row per file through where-row.
 */
package ixravan.features.delta.result.reborn;

import clojure.lang.AFunction;
import clojure.lang.Associative;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class comment$where_rows extends AFunction {
    public static final Var inGateOrder = RT.var("ixravan.features.delta.result.reborn.gates", "in-gate-order");
    public static final Var whereRow = RT.var("ixravan.features.delta.result.reborn.comment", "where-row");

    public Object invoke(Object ctx, Object summary) {
        List<Object> rows = new ArrayList<>();
        Set<Object> seen = new HashSet<>();
        Object names = RT.get(ctx, Keyword.intern("gate-names"));
        // Only gates under the summary's :fail key are considered, sorted by in-gate-order.
        for (ISeq g = RT.seq(((IFn) inGateOrder.getRawRoot()).invoke(RT.get(summary, Keyword.intern("fail")))); g != null; g = g.next()) {
            Object gate = g.first();
            // The display name is looked up in the gate-names map by gate id. If the id is absent,
            // :name is null.
            Object named = ((Associative) gate).assoc(Keyword.intern("name"), RT.get(names, RT.get(gate, Keyword.intern("gate"))));
            for (ISeq c = RT.seq(RT.get(gate, Keyword.intern("causes"))); c != null; c = c.next()) {
                // Set.add returns false for a file name already seen, so each file appears once,
                // under the earliest gate in order. For example, a file failing two gates is
                // listed only under the first.
                if (seen.add(RT.get(c.first(), Keyword.intern("file-name")))) {
                    rows.add(((IFn) whereRow.getRawRoot()).invoke(ctx, named, c.first()));
                }
            }
        }
        return PersistentVector.create(rows);
    }
}
