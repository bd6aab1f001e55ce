/*
 * Handles the request that starts an analysis of one project. It checks that the id is numeric and
 * in the caller's `accessible-project-ids`. It loads the project row and its sorted repository
 * paths, then sets three boolean flags from the merged request params. Finally it calls
 * `run-analysis` and reports the resulting keyword as JSON.
 */
package lorvanor.views.analyses;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

public final class runs$start_analysis extends AFunction {
    public static final Var query = RT.var("clojure.java.jdbc", "query");
    public static final Var accessibleProjectIds = RT.var("lorvanor.views.entry", "accessible-project-ids");
    public static final Var runAnalysis = RT.var("lorvanor.features.analysis-runner.runner", "run-analysis");
    public static final Var generateString = RT.var("cheshire.core", "generate-string");
    /**
     * Both an invalid or inaccessible id and a missing row return this same 404, so the response
     * never tells them apart.
     */
    static final Object NOT_FOUND = RT.map(Keyword.intern("status"), 404, Keyword.intern("headers"), RT.map("Content-Type", "text/plain"),
            Keyword.intern("body"), "No such project");

    public Object invoke(Object request) {
        Object db = RT.get(request, Keyword.intern("db-spec"));
        String id = String.valueOf(RT.get(RT.get(request, Keyword.intern("route-params")), Keyword.intern("project-id")));
        // The 1 to 9 digit check runs before `Integer.valueOf`, so overflow and
        // `NumberFormatException` cannot happen.
        if (!id.matches("\\d{1,9}") || !RT.booleanCast(RT.contains(((IFn) accessibleProjectIds.getRawRoot()).invoke(db, request), Integer.valueOf(id)))) {
            return NOT_FOUND;
        }
        // `RT.first` of the result rows gives null when no row has this id.
        Object project = RT.first(((IFn) query.getRawRoot()).invoke(db, PersistentVector.create("SELECT id, name FROM projects WHERE id = ?", Integer.valueOf(id))));
        if (project == null) {
            return NOT_FOUND;
        }
        // With `:row-fn :path` and `:result-set-fn vec`, `:repo-paths` becomes a vector of path
        // strings ordered by path. It is empty when the project has no repositories.
        project = RT.assoc(project, Keyword.intern("repo-paths"), ((IFn) query.getRawRoot()).invoke(db, PersistentVector.create(
                "SELECT path FROM project_repositories WHERE project_id = ? ORDER BY path", Integer.valueOf(id)),
                RT.map(Keyword.intern("row-fn"), Keyword.intern("path"), Keyword.intern("result-set-fn"), RT.var("clojure.core", "vec"))));
        // `merge` lets a key in `:body-params` override the same key in `:params`.
        Object params = RT.var("clojure.core", "merge").invoke(RT.get(request, Keyword.intern("params")), RT.get(request, Keyword.intern("body-params")));
        for (String flag : new String[]{"update-repositories", "calculate-branch-statistics", "apply-mailmap-to-co-authors"}) {
            Object v = RT.get(params, Keyword.intern(flag));
            // Only Boolean true or the exact string "true" count. For example, "TRUE", "1" or an
            // absent key all give false.
            project = RT.assoc(project, Keyword.intern(flag), Boolean.TRUE.equals(v) || "true".equals(v));
        }
        // The cast requires `run-analysis` to return a Keyword, because `getName` is called on it
        // below.
        Keyword result = (Keyword) ((IFn) runAnalysis.getRawRoot()).invoke(db, project, null);
        // Status is 200 only for `:ok` and 500 for any other keyword. The body is `{"result":
        // <keyword name>}`.
        return RT.map(Keyword.intern("status"), Keyword.intern("ok").equals(result) ? 200 : 500,
                Keyword.intern("headers"), RT.map("Content-Type", "application/json"),
                Keyword.intern("body"), ((IFn) generateString.getRawRoot()).invoke(RT.map("result", result.getName())));
    }
}
