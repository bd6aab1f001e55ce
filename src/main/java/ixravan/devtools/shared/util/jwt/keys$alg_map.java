/*
 * For each algorithm, collects the capabilities that are both requested in caps and backed by the
 * key map. alg-table lists, for each algorithm, pairs of a capability and the fields it needs. A
 * capability counts only if every listed field is non-null in m, and algorithms left with no
 * capability are omitted.
 */
package ixravan.devtools.shared.util.jwt;

import clojure.lang.AFunction;
import clojure.lang.IPersistentMap;
import clojure.lang.IPersistentSet;
import clojure.lang.ISeq;
import clojure.lang.PersistentArrayMap;
import clojure.lang.PersistentHashSet;
import clojure.lang.RT;
import clojure.lang.Var;

public final class keys$alg_map extends AFunction {
    public static final Var algTable = RT.var("ixravan.devtools.shared.util.jwt.keys", "alg-table");

    public Object invoke(Object algs, Object caps, Object m) {
        IPersistentMap result = PersistentArrayMap.EMPTY;
        for (ISeq a = RT.seq(algs); a != null; a = a.next()) {
            IPersistentSet have = PersistentHashSet.EMPTY;
            for (ISeq c = RT.seq(RT.get(algTable.getRawRoot(), a.first())); c != null; c = c.next()) {
                Object cap = RT.first(c.first());
                // A capability not present in caps is rejected before any field is checked.
                boolean material = RT.contains(caps, cap) == Boolean.TRUE;
                // The loop stops at the first missing field.
                for (ISeq req = RT.seq(RT.second(c.first())); material && req != null; req = req.next()) {
                    material = RT.get(m, req.first()) != null;
                }
                if (material) have = (IPersistentSet) have.cons(cap);
            }
            if (have.count() > 0) result = result.assoc(a.first(), have);
        }
        return result;
    }
}
