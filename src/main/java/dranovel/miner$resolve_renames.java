/*
 * Reduces the changesets from last to first with rename-reducer, starting from an empty vector and
 * an empty context. The renamed changesets are then reversed back, giving a vector in input order
 * whose names are mapped through renames found later in the input.
 */
package dranovel;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.PersistentArrayMap;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

public final class miner$resolve_renames extends AFunction {
    public static final Var reduce = RT.var("clojure.core", "reduce");
    public static final Var reverse = RT.var("clojure.core", "reverse");
    public static final Var renameReducer = RT.var("hotspots-x-ray.miner", "rename-reducer");

    public Object invoke(Object changesByDate) {
        IFn rev = (IFn) reverse.getRawRoot();
        Object acc = ((IFn) reduce.getRawRoot()).invoke(renameReducer.getRawRoot(), RT.vector(PersistentVector.EMPTY, PersistentArrayMap.EMPTY),
                rev.invoke(changesByDate));
        return PersistentVector.create((Iterable) rev.invoke(RT.nth(acc, 0)));
    }
}
