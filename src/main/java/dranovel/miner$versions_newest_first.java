/*
 * Returns the revisions from revisions-to-mine in reverse order, each with :content added from the
 * historic file-version fetch. clojure.core/map makes this lazy, so gitCmd runs only as entries
 * are realized.
 */
package dranovel;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class miner$versions_newest_first extends AFunction {
    public static final Var revisionsToMine = RT.var("hotspots-x-ray.miner", "revisions-to-mine");
    public static final Var versionOf = RT.var("hotspots-x-ray.miner", "memoized-historic-file-version-of");

    public Object invoke(Object repo, Object startDate, Object fileName, Object gitCmd, Object thresholds) {
        return ((IFn) RT.var("clojure.core", "map").getRawRoot()).invoke(new AFunction() {
            public Object invoke(Object rev) {
                return RT.assoc(rev, Keyword.intern("content"), ((IFn) versionOf.getRawRoot()).invoke(gitCmd, repo, rev));
            }
        }, ((IFn) RT.var("clojure.core", "reverse").getRawRoot()).invoke(((IFn) revisionsToMine.getRawRoot()).invoke(repo, startDate, fileName, gitCmd, thresholds)));
    }
}
