/*
 * Serializes hotspot maps into a CSV with a function,change-frequency,last-modified header and one
 * row per hotspot. It writes the CSV to the hotspots-path-for location and returns that path as a
 * string.
 */
package dranovel.recommendations.recommend_code_improvements;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

public final class on_demand$persist_hotspots_BANG_ extends AFunction {
    public static final Var path = RT.var("hotspots-x-ray.recommendations.recommend-code-improvements.on-demand", "hotspots-path-for");

    public Object invoke(Object analysisPath, Object hotspotName, Object hotspots) {
        // The header is always written, so a nil or empty hotspots sequence produces a file with
        // one line.
        StringBuilder csv = new StringBuilder("function,change-frequency,last-modified\n");
        for (ISeq s = RT.seq(hotspots); s != null; s = s.next()) {
            // Each value is appended by its string form. For example, {:function f
            // :change-frequency 3 :last-modified 2} becomes the row f,3,2, and a missing key
            // appends the text null.
            csv.append(RT.get(s.first(), Keyword.intern("function"))).append(',').append(RT.get(s.first(), Keyword.intern("change-frequency")))
                    .append(',').append(RT.get(s.first(), Keyword.intern("last-modified"))).append('\n');
        }
        try {
            Path p = Path.of((String) ((IFn) path.getRawRoot()).invoke(analysisPath, hotspotName));
            // Parent directories are created first so that the write can succeed on a fresh
            // analysis path.
            Files.createDirectories(p.getParent());
            return Files.writeString(p, csv).toString();
        } catch (IOException e) {
            throw Util.sneakyThrow(e);
        }
    }
}
