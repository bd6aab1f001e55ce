/*
 * Adds one rename to a context that maps earlier names to the names they end up with.
 */
package dranovel;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class miner$extend_with_rename extends AFunction {
    public static final Var renamesToReplace = RT.var("hotspots-x-ray.miner", "renames-to-replace");

    public Object invoke(Object renameContext, Object rename) {
        Object newName = RT.get(rename, Keyword.intern("new-name"));
        // current is the final name recorded for new-name, or new-name itself. E.g. with {"b" "c"}
        // and a rename of "a" to "b", "a" maps to "c".
        Object current = RT.get(renameContext, newName, newName);
        Object ctx = RT.assoc(renameContext, RT.get(rename, Keyword.intern("old-name")), current);
        // Keys that still point at new-name are redirected to current as well.
        for (ISeq s = RT.seq(((IFn) renamesToReplace.getRawRoot()).invoke(ctx, RT.set(newName))); s != null; s = s.next()) {
            ctx = RT.assoc(ctx, s.first(), current);
        }
        return ctx;
    }
}
