/*
 * Writes a hotspot's history as JSON to the path from history-path-for and returns the written
 * path as a string. Only the fields kept by history-as-persisted are written, and generate-string
 * serializes them.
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

public final class on_demand$persist_history_BANG_ extends AFunction {
    static final String NS = "hotspots-x-ray.recommendations.recommend-code-improvements.on-demand";
    public static final Var path = RT.var(NS, "history-path-for");
    public static final Var asPersisted = RT.var(NS, "history-as-persisted");
    public static final Var generateString = RT.var("cheshire.core", "generate-string");

    public Object invoke(Object analysisPath, Object hotspotName, Object history) {
        // A nil history writes nothing and returns nil, so any file written earlier stays as it
        // was.
        if (history == null) {
            return null;
        }
        try {
            Path p = Path.of((String) ((IFn) path.getRawRoot()).invoke(analysisPath, hotspotName));
            // Creates missing parent directories first, because Files.writeString fails when the
            // parent directory does not exist.
            Files.createDirectories(p.getParent());
            // writeString creates the file or truncates an existing one, so each call replaces the
            // whole stored history.
            return Files.writeString(p, (String) ((IFn) generateString.getRawRoot()).invoke(((IFn) asPersisted.getRawRoot()).invoke(history))).toString();
        } catch (IOException e) {
            throw Util.sneakyThrow(e);
        }
    }
}
