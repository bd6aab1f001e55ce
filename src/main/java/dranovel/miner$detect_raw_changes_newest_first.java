/*
 * Diffs consecutive versions of a file, given newest first, and returns a vector holding the
 * changesets and a flag that tells whether the time budget ran out.
 */
package dranovel;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

public final class miner$detect_raw_changes_newest_first extends AFunction {
    public static final Var detectRaw = RT.var("hotspots-x-ray.miner", "detect-raw-changes-across");

    public Object invoke(Object config, Object fileName, Object versions, Object outOfTime) {
        PersistentVector changesets = PersistentVector.EMPTY;
        // Steps over adjacent pairs, so [v3 v2 v1] gives two diffs, on [v2 v3] and then [v1 v2],
        // each ordered older then newer. Fewer than two versions returns [[] false].
        for (ISeq s = RT.seq(versions); s != null && s.next() != null; s = s.next()) {
            // The budget is checked before every pair, including the first, so an exhausted budget
            // can return an empty vector with true.
            if (RT.booleanCast(((IFn) outOfTime).invoke())) {
                return RT.vector(changesets, true);
            }
            changesets = changesets.cons(RT.first(((IFn) detectRaw.getRawRoot()).invoke(config, fileName, RT.vector(RT.second(s), s.first()))));
        }
        return RT.vector(changesets, false);
    }
}
