/*
 * Finds the analysis that backs a project's status badge and reads metrics from its summary files.
 * `invoke` returns the newest successful analysis of the project, but only when a
 * `project_status_badges` row enables the named badge for it. `metric` then reads one value from
 * that analysis's JSON summary in its `:path` directory.
 */
package lorvanor.views.analyses;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

import java.io.File;

public final class status_badges$authorized_analysis extends AFunction {
    public static final Var query = RT.var("clojure.java.jdbc", "query");
    public static final Var parseString = RT.var("cheshire.core", "parse-string");
    public static final Var slurp = RT.var("clojure.core", "slurp");

    static Object metric(Object analysis, Object component, String name) {
        // With no component it reads "file-summary.json". Otherwise it reads
        // "component-summary.json" and looks up the component's entry first.
        File f = new File((String) RT.get(analysis, Keyword.intern("path")), component == null ? "file-summary.json" : "component-summary.json");
        // A missing summary file yields null, which badges show as "n/a".
        if (!f.isFile()) return null;
        // Passing true keywordizes the JSON keys, so the keyword lookups below match.
        Object summary = ((IFn) parseString.getRawRoot()).invoke(((IFn) slurp.getRawRoot()).invoke(f), true);
        return RT.get(component == null ? summary : RT.get(summary, Keyword.intern(component.toString())), Keyword.intern(name));
    }

    public Object invoke(Object dbSpec, Object badgeIdentifier, Object projectId) {
        // `badgeIdentifier` must be a Keyword. Only its name, without namespace, is compared with
        // `b.badge`. `RT.first` gives null when no badge row or no successful analysis exists.
        return RT.first(((IFn) query.getRawRoot()).invoke(dbSpec, PersistentVector.create("SELECT a.* FROM analyses a JOIN project_status_badges b"
                + " ON b.project_id = a.project_id AND b.badge = ? WHERE a.project_id = ? AND a.status = 'success' ORDER BY a.id DESC LIMIT 1",
                ((Keyword) badgeIdentifier).getName(), projectId)));
    }
}
