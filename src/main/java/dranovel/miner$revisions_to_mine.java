/*
 * Lists the revisions to mine for a file. file-versions-metadata supplies them, limit-to-window
 * trims them to the date window, and limit-to-configured-threshold then caps the count, so the cap
 * applies only to what the window kept.
 */
package dranovel;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

public final class miner$revisions_to_mine extends AFunction {
    public static final Var metadata = RT.var("hotspots-x-ray.miner", "file-versions-metadata");
    public static final Var window = RT.var("hotspots-x-ray.miner", "limit-to-window");
    public static final Var threshold = RT.var("hotspots-x-ray.miner", "limit-to-configured-threshold");

    public Object invoke(Object repo, Object startDate, Object fileName, Object gitCmd, Object thresholds) {
        Object revs = ((IFn) metadata.getRawRoot()).invoke(gitCmd, repo, startDate, fileName, thresholds);
        return ((IFn) threshold.getRawRoot()).invoke(thresholds, ((IFn) window.getRawRoot()).invoke(thresholds, revs));
    }
}
