/*
 * Detects raw changes for a file across the given revisions and passes the result through
 * resolve-renames. Both vars are read through getRawRoot, which ignores thread-local bindings.
 */
package dranovel;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

public final class miner$detect_changes_across extends AFunction {
    public static final Var resolveRenames = RT.var("hotspots-x-ray.miner", "resolve-renames");
    public static final Var detectRaw = RT.var("hotspots-x-ray.miner", "detect-raw-changes-across");

    public Object invoke(Object config, Object fileName, Object revisions) {
        return ((IFn) resolveRenames.getRawRoot()).invoke(((IFn) detectRaw.getRawRoot()).invoke(config, fileName, revisions));
    }
}
