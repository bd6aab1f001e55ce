/*
 * Reduction step over [resolved context]. The changeset is renamed with the context as it stands,
 * and only then is the context extended with that changeset's own renames, so its names are mapped
 * only by changesets reduced earlier.
 */
package dranovel;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

public final class miner$rename_reducer extends AFunction {
    public static final Var renameFunctions = RT.var("hotspots-x-ray.miner", "rename-functions");
    public static final Var updateRenameContext = RT.var("hotspots-x-ray.miner", "update-rename-context");

    public Object invoke(Object acc, Object changeset) {
        Object resolved = RT.nth(acc, 0), ctx = RT.nth(acc, 1);
        return RT.vector(RT.conj((clojure.lang.IPersistentCollection) resolved, ((IFn) renameFunctions.getRawRoot()).invoke(ctx, changeset)),
                ((IFn) updateRenameContext.getRawRoot()).invoke(ctx, changeset));
    }
}
