/*
 * Rewrites the :name of each change through the rename context, keeping names the context lacks,
 * and stores the results back under :changes as a vector in the original order. A missing :changes
 * becomes an empty vector.
 */
package dranovel;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;

public final class miner$rename_functions extends AFunction {
    public Object invoke(Object renameContext, Object changeset) {
        Keyword name = Keyword.intern("name");
        PersistentVector changes = PersistentVector.EMPTY;
        for (ISeq s = RT.seq(RT.get(changeset, Keyword.intern("changes"))); s != null; s = s.next()) {
            Object n = RT.get(s.first(), name);
            changes = changes.cons(RT.assoc(s.first(), name, RT.get(renameContext, n, n)));
        }
        return RT.assoc(changeset, Keyword.intern("changes"), changes);
    }
}
