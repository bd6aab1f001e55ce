/*
 * Joins an analysis directory with the path that history-relative-path-for gives for a hotspot
 * name, returning one path string.
 */
package dranovel.recommendations.recommend_code_improvements;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

import java.nio.file.Paths;

public final class on_demand$history_path_for extends AFunction {
    public static final Var relative = RT.var("hotspots-x-ray.recommendations.recommend-code-improvements.on-demand", "history-relative-path-for");

    public Object invoke(Object analysisPath, Object hotspotName) {
        // String.valueOf turns a nil analysis path into the text "null". The relative part must be
        // a String, or the cast throws.
        return Paths.get(String.valueOf(analysisPath), (String) ((IFn) relative.getRawRoot()).invoke(hotspotName)).toString();
    }
}
