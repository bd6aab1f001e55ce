/*
 * Tells whether the hotspots file for an analysis path and hotspot name already exists, resolving
 * its location through hotspots-path-for.
 */
package dranovel.recommendations.recommend_code_improvements;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

import java.io.File;

public final class on_demand$hotspots_persisted_QMARK_ extends AFunction {
    public static final Var path = RT.var("hotspots-x-ray.recommendations.recommend-code-improvements.on-demand", "hotspots-path-for");

    public Object invoke(Object analysisPath, Object hotspotName) {
        // isFile gives false both for a missing path and for a directory at that path.
        return new File((String) ((IFn) path.getRawRoot()).invoke(analysisPath, hotspotName)).isFile();
    }
}
