/*
 * Renders a project's list of delta analyses, and holds the lookup, call and render helpers that
 * the other delta views reuse.
 */
package lorvanor.views;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class delta_analysis$analyses_page extends AFunction {
    public static final Var renderFile = RT.var("selmer.parser", "render-file");
    static final String DELTA = "lorvanor.features.delta-analysis.delta";

    static Object get(Object m, String key) {
        return RT.get(m, Keyword.intern(key));
    }

    /**
     * Looks the var up by namespace and name on every call and applies the arguments in order; for
     * example, call(DELTA, "delta-result", db, job) calls delta-result with db and job.
     */
    static Object call(String ns, String name, Object... args) {
        return ((IFn) RT.var(ns, name).getRawRoot()).applyTo(RT.seq(args));
    }

    static Object render(String template, Object... kvs) {
        // Template names are relative to templates/delta/, and kvs must alternate keys and values.
        return ((IFn) renderFile.getRawRoot()).invoke("templates/delta/" + template, RT.map(kvs));
    }

    public Object invoke(Object request, Object projectId) {
        Object db = get(request, "db-spec"), status = call(DELTA, "pr-integration-status-for-project", db, projectId);
        // The status map's :status must be a keyword; its name without the colon, such as "ok" for
        // :ok, goes to the template.
        return render("analyses.html", Keyword.intern("project-id"), projectId, Keyword.intern("status"), ((Keyword) get(status, "status")).getName(),
                Keyword.intern("latest"), get(status, "latest-analysis"), Keyword.intern("analyses"), call(DELTA, "analyses-in-project", db, projectId));
    }
}
