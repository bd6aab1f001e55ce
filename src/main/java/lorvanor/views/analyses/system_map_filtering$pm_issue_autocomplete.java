/*
 * Reads the PM log of a successful analysis and suggests issue ids from it. `pmLog` returns either
 * a list of [issue, rest] rows or an error response, and both handlers check for this with
 * `instanceof List`. `invoke` filters the issue ids by a case-insensitive substring and returns up
 * to 20 of them, sorted and distinct.
 */
package lorvanor.views.analyses;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

public final class system_map_filtering$pm_issue_autocomplete extends AFunction {
    static final String NS = "lorvanor.views.analyses.system-map-filtering";
    public static final Var query = RT.var("clojure.java.jdbc", "query");
    public static final Var env = RT.var("ixravan.features.components.web", "*env*");
    public static final Var getPmLogFile = RT.var(NS, "get-pm-log-file");
    public static final Var errorResponse = RT.var(NS, "error-response");
    public static final Var jsonResponse = RT.var(NS, "json-response");

    static Object pmLog(Object projectId, Object analysisId) {
        // An analysis id that is not 1 to 9 digits skips the query and gets the same 404 as an
        // unknown id. The row must also belong to the project and have status 'success'.
        Object analysis = String.valueOf(analysisId).matches("\\d{1,9}") ? RT.first(((IFn) query.getRawRoot()).invoke(RT.get(env.deref(), Keyword.intern("db-spec")),
                PersistentVector.create("SELECT * FROM analyses WHERE id = ? AND project_id = ? AND status = 'success'", Integer.valueOf(analysisId.toString()), projectId))) : null;
        if (analysis == null) return ((IFn) errorResponse.getRawRoot()).invoke(404, "No such analysis");
        File log = (File) ((IFn) getPmLogFile.getRawRoot()).invoke(analysis);
        if (!log.isFile()) return ((IFn) errorResponse.getRawRoot()).invoke(404, "The analysis has no PM data");
        try {
            // Skips the header line and splits each line at its first comma only. For example,
            // "PROJ-1,src/a,b.clj" becomes ["PROJ-1", "src/a,b.clj"]. Lines with no comma are
            // dropped.
            return Files.readAllLines(log.toPath()).stream().skip(1).map(l -> l.split(",", 2)).filter(r -> r.length == 2).collect(Collectors.toList());
        } catch (java.io.IOException e) {
            // An `IOException` is rethrown unchanged and unwrapped.
            throw Util.sneakyThrow(e);
        }
    }

    /**
     * The `query` parameter shadows the static `query` Var, which only `pmLog` uses.
     */
    public Object invoke(Object projectId, Object analysisId, Object query) {
        Object log = pmLog(projectId, analysisId);
        if (!(log instanceof List)) return log;
        // A null query becomes "", which every id contains, so the first 20 sorted ids are
        // returned.
        String q = query == null ? "" : query.toString().toLowerCase(Locale.ROOT);
        return ((IFn) jsonResponse.getRawRoot()).invoke(RT.map("issues", PersistentVector.create(((List<String[]>) log).stream().map(r -> r[0])
                .filter(id -> id.toLowerCase(Locale.ROOT).contains(q)).distinct().sorted().limit(20).collect(Collectors.toList()))));
    }
}
