/*
 * Loads a hotspot's stored history from the history-path-for location and parses the JSON with
 * keyword keys. It returns nil when no regular file exists there.
 */
package dranovel.recommendations.recommend_code_improvements;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

public final class on_demand$read_history extends AFunction {
    public static final Var path = RT.var("hotspots-x-ray.recommendations.recommend-code-improvements.on-demand", "history-path-for");
    public static final Var parseString = RT.var("cheshire.core", "parse-string");

    public Object invoke(Object analysisPath, Object hotspotName) {
        Path p = Path.of((String) ((IFn) path.getRawRoot()).invoke(analysisPath, hotspotName));
        try {
            // Passing true makes parse-string return keyword keys. That is why
            // recommendation-payload can read :cut-short, :revisions and :since from the result's
            // :history.
            return Files.isRegularFile(p) ? ((IFn) parseString.getRawRoot()).invoke(Files.readString(p), true) : null;
        } catch (IOException e) {
            throw Util.sneakyThrow(e);
        }
    }
}
