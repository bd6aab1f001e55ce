/*
 * Handles a request that stores delta suppressions for a project and repository, and answers 200
 * with a JSON body holding how many suppressions were inserted.
 */
package lorvanor.features.delta_analysis;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.RT;
import clojure.lang.Var;

public final class delta$add_suppressions extends AFunction {
    public static final Var generate = RT.var("cheshire.core", "generate-string");

    public Object invoke(Object req, Object projectId, Object repoId) {
        Object params = delta$analysis_for.get(req, "body-params");
        // Body params take precedence; the plain :params are used only when the request has no
        // :body-params.
        if (params == null) params = delta$analysis_for.get(req, "params");
        Object many = delta$analysis_for.get(params, "suppressions");
        int n = 0;
        // A :suppressions collection inserts one row per element. Without it, the params map
        // itself is treated as a single suppression, so n ends at 1. An empty collection inserts
        // nothing and reports 0.
        for (ISeq s = RT.seq(many != null ? many : RT.vector(params)); s != null; s = s.next(), n++) {
            Object sup = s.first();
            delta$analysis_for.sql(delta$analysis_for.get(req, "db-spec"), "INSERT INTO delta_suppressions (project_id, repo_id, file_name, fn_name, category, reason) VALUES (?, ?, ?, ?, ?, ?)",
                    projectId, repoId, delta$analysis_for.get(sup, "file-name"), delta$analysis_for.get(sup, "function"),
                    delta$analysis_for.get(sup, "category"), delta$analysis_for.get(sup, "reason"));
        }
        return RT.map(delta$analysis_for.k("status"), 200, delta$analysis_for.k("headers"), RT.map("Content-Type", "application/json"),
                delta$analysis_for.k("body"), generate.invoke(RT.map(delta$analysis_for.k("added"), n)));
    }
}
