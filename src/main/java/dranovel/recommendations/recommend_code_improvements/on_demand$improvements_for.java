/*
 * Produces the improvement result for one source file. It derives the hotspot name, calls
 * ensure-hotspots! so the hotspots data exists, and then reads the file's source text. It returns
 * a map of :hotspot-name, :recommendations and :history. Recommendations come from recommend,
 * applied to the hotspots CSV path and the source. History comes from read-history, which gives
 * nil when nothing is stored.
 */
package dranovel.recommendations.recommend_code_improvements;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

public final class on_demand$improvements_for extends AFunction {
    static final String NS = "hotspots-x-ray.recommendations.recommend-code-improvements.on-demand";
    public static final Var hotspotNameFor = RT.var(NS, "hotspot-name-for");
    public static final Var ensureHotspots = RT.var(NS, "ensure-hotspots!");
    public static final Var hotspotsPath = RT.var(NS, "hotspots-path-for");
    public static final Var readHistory = RT.var(NS, "read-history");
    public static final Var recommend = RT.var("standins.xray", "recommend");

    public Object invoke(Object context, Object xrayContext, Object xrayOptions) {
        // The name computed here is passed to ensure-hotspots!. That call must finish before
        // recommend reads the hotspots path below.
        Object name = ((IFn) hotspotNameFor.getRawRoot()).invoke(xrayContext), analysisPath = RT.get(context, Keyword.intern("analysis-path"));
        ((IFn) ensureHotspots.getRawRoot()).invoke(context, xrayContext, xrayOptions, name);
        try {
            // Reads the whole file at :repo joined with :file-name. A missing or unreadable file
            // raises the IOException handled below.
            String content = Files.readString(Path.of(String.valueOf(RT.get(xrayContext, Keyword.intern("repo"))), String.valueOf(RT.get(xrayContext, Keyword.intern("file-name")))));
            return RT.map(Keyword.intern("hotspot-name"), name, Keyword.intern("recommendations"),
                    ((IFn) recommend.getRawRoot()).invoke(((IFn) hotspotsPath.getRawRoot()).invoke(analysisPath, name), content),
                    Keyword.intern("history"), ((IFn) readHistory.getRawRoot()).invoke(analysisPath, name));
        } catch (IOException e) {
            // sneakyThrow rethrows the checked IOException unchanged, so callers get the original
            // exception even though invoke does not declare it.
            throw Util.sneakyThrow(e);
        }
    }
}
