/*
 * Finds the keys of the rename context whose value is in candidates, in the map's seq order; e.g.
 * {"a" "b", "x" "y"} with #{"b"} gives ("a"). Returns nil when nothing matches.
 */
package dranovel;

import clojure.lang.AFunction;
import clojure.lang.IPersistentMap;
import clojure.lang.IPersistentSet;
import clojure.lang.ISeq;
import clojure.lang.MapEntry;
import clojure.lang.PersistentVector;
import clojure.lang.RT;

public final class miner$renames_to_replace extends AFunction {
    public Object invoke(Object renameContext, Object candidates) {
        // Fails with AssertionError if the context is not a persistent map or candidates is not a
        // persistent set.
        if (!(renameContext instanceof IPersistentMap)) {
            throw new AssertionError("Assert failed: (map? rename-context)");
        }
        if (!(candidates instanceof IPersistentSet)) {
            throw new AssertionError("Assert failed: (set? candidates)");
        }
        PersistentVector keys = PersistentVector.EMPTY;
        for (ISeq s = RT.seq(renameContext); s != null; s = s.next()) {
            MapEntry e = (MapEntry) s.first();
            keys = ((IPersistentSet) candidates).contains(e.val()) ? keys.cons(e.key()) : keys;
        }
        return RT.seq(keys);
    }
}
