/*
 * Attaches a coverage-based custom metrics provider to a project map. It queries every coverage
 * upload for the project id and wraps each row's data text in a Delay, so read-report parses it
 * only when something derefs it. When uploads exist, it also reads the project's exclusions and
 * maps each repo path to its last path segment. Both go into one CustomMetricsProvider inside the
 * :custom-metrics-providers vector. Without uploads that vector is empty and the exclusions query
 * is skipped. The featureFlags and gitClient arguments are not read.
 */
package lorvanor.features.analysis_runner;

import clojure.lang.AFunction;
import clojure.lang.Delay;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

import java.io.StringReader;
import java.util.ArrayList;

public final class runner$with_custom_metrics_providers extends AFunction {
    public static final Var query = RT.var("clojure.java.jdbc", "query");
    static final String CMP = "ixravan.features.code-coverage.custom-metrics-provider";

    public Object invoke(Object dbSpec, Object featureFlags, Object gitClient, Object project) {
        Object id = RT.get(project, Keyword.intern("id"));
        ArrayList<Object> defs = new ArrayList<>();
        for (ISeq s = RT.seq(query.invoke(dbSpec, RT.vector("SELECT repo, data, created_at FROM coverage_uploads WHERE project_id = ?", id))); s != null; s = s.next()) {
            // data is captured by the Delay below, so each entry keeps its own row's text; the
            // cast inside requires the column to come back as a String.
            Object row = s.first(), data = RT.get(row, Keyword.intern("data"));
            defs.add(RT.map(Keyword.intern("repo"), RT.get(row, Keyword.intern("repo")), Keyword.intern("created-at"), RT.get(row, Keyword.intern("created_at")),
                    Keyword.intern("delayed-data"), new Delay(new AFunction() {
                        public Object invoke() {
                            return RT.var("ixravan.devtools.shared.code-coverage.internal-format", "read-report").invoke(new StringReader((String) data));
                        }
                    })));
        }
        if (defs.isEmpty()) return RT.assoc(project, Keyword.intern("custom-metrics-providers"), PersistentVector.EMPTY);
        // Only the first settings row is used; with no settings row at all, RT.get on nil returns
        // the "" default.
        Object exclusions = RT.get(RT.first(query.invoke(dbSpec, RT.vector("SELECT exclusions FROM project_coverage_settings WHERE project_id = ?", id))), Keyword.intern("exclusions"), "");
        Object repoIds = RT.var("clojure.core", "zipmap").invoke(RT.get(project, Keyword.intern("repo-paths")),
                RT.var("clojure.core", "map").invoke(new AFunction() {
                    public Object invoke(Object path) {
                        // Strips trailing slashes or backslashes, then everything up to the last
                        // separator, e.g. "/src/app/" becomes "/src/app" and then "app"; zipmap
                        // pairs each original path with that name.
                        return String.valueOf(path).replaceAll("[/\\\\]+$", "").replaceAll(".*[/\\\\]", "");
                    }
                }, RT.get(project, Keyword.intern("repo-paths"))));
        return RT.assoc(project, Keyword.intern("custom-metrics-providers"), RT.vector(RT.var(CMP, "->CustomMetricsProvider").invoke(
                RT.map(Keyword.intern("coverage-data-defs"), PersistentVector.create(defs), Keyword.intern("validation-results"), PersistentVector.EMPTY),
                RT.map(Keyword.intern("repo-path->repo-id"), repoIds, Keyword.intern("exclusions"), exclusions))));
    }
}
