/*
 * Folds each entry of the changeset's :renames into the rename context with extend-with-rename, in
 * order; a changeset without renames leaves the context unchanged.
 */
package dranovel;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class miner$update_rename_context extends AFunction {
    public static final Var extendWithRename = RT.var("hotspots-x-ray.miner", "extend-with-rename");

    public Object invoke(Object renameContext, Object changeset) {
        // Fails with AssertionError when the context is not a persistent map.
        if (!(renameContext instanceof IPersistentMap)) {
            throw new AssertionError("Assert failed: (map? rename-context)");
        }
        Object ctx = renameContext;
        for (ISeq s = RT.seq(RT.get(changeset, Keyword.intern("renames"))); s != null; s = s.next()) {
            ctx = ((IFn) extendWithRename.getRawRoot()).invoke(ctx, s.first());
        }
        return ctx;
    }
}
