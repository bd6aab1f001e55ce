/*
 * Mines and stores the hotspot data for one file unless it is already persisted at the analysis
 * path. The mining options combine the x-ray options with the current file version and the
 * context's cache storage. The repo, start date, file name and git command come from the x-ray
 * context.
 */
package dranovel.recommendations.recommend_code_improvements;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class on_demand$ensure_hotspots_BANG_ extends AFunction {
    static final String NS = "hotspots-x-ray.recommendations.recommend-code-improvements.on-demand";
    public static final Var persisted = RT.var(NS, "hotspots-persisted?");
    public static final Var persistHotspots = RT.var(NS, "persist-hotspots!");
    public static final Var persistHistory = RT.var(NS, "persist-history!");
    public static final Var mineEvolution = RT.var("hotspots-x-ray.miner", "mine-evolution");
    public static final Var functionHotspots = RT.var("standins.xray", "function-hotspots");

    public Object invoke(Object context, Object xrayContext, Object xrayOptions, Object hotspotName) {
        Object analysisPath = RT.get(context, Keyword.intern("analysis-path"));
        // An existing entry returns nil at once, so nothing is mined or written.
        if (RT.booleanCast(((IFn) persisted.getRawRoot()).invoke(analysisPath, hotspotName))) {
            return null;
        }
        Object options = RT.assoc(RT.assoc(xrayOptions, Keyword.intern("current-file-version"), RT.get(xrayContext, Keyword.intern("current-file-version"))),
                Keyword.intern("cache-storage"), RT.get(context, Keyword.intern("cache-storage")));
        // Unlike evolutionary-metrics-for, this keeps :max-mining-time-ms, so mining may stop
        // early and :history then records it as cut short.
        Object mined = ((IFn) mineEvolution.getRawRoot()).invoke(RT.get(xrayContext, Keyword.intern("repo")), RT.get(xrayContext, Keyword.intern("start-date")),
                RT.get(xrayContext, Keyword.intern("file-name")), RT.get(xrayContext, Keyword.intern("git-cmd")), options);
        ((IFn) persistHistory.getRawRoot()).invoke(analysisPath, hotspotName, RT.get(mined, Keyword.intern("history")));
        // The history is persisted first; the function hotspots are computed from the mined
        // changes, and the result of persist-hotspots! is returned.
        return ((IFn) persistHotspots.getRawRoot()).invoke(analysisPath, hotspotName,
                ((IFn) functionHotspots.getRawRoot()).invoke(RT.get(mined, Keyword.intern("changes"))));
    }
}
