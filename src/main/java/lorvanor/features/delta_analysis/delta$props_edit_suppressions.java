/*
 * Gathers the props for the suppression editing view from a request's route params: the project
 * id, the repo id, and the suppressions that apply to them, ordered by id.
 */
package lorvanor.features.delta_analysis;

import clojure.lang.AFunction;
import clojure.lang.RT;

public final class delta$props_edit_suppressions extends AFunction {
    public Object invoke(Object req) {
        Object params = delta$analysis_for.get(req, "route-params");
        // The project id is parsed with Long.valueOf, so a non-numeric value throws
        // NumberFormatException, and so does a missing one, which String.valueOf turns into
        // "null".
        Object pid = Long.valueOf(String.valueOf(delta$analysis_for.get(params, "project-id"))), repo = delta$analysis_for.get(params, "repo-id");
        return RT.map(delta$analysis_for.k("project-id"), pid, delta$analysis_for.k("repo-id"), repo, delta$analysis_for.k("suppressions"),
                delta$analysis_for.rows(delta$analysis_for.get(req, "db-spec"), "SELECT id, file_name, fn_name, category, reason, created_at FROM delta_suppressions"
                        + " WHERE project_id = ? AND (repo_id IS NULL OR repo_id = ?) ORDER BY id", pid, repo));
    }
}
