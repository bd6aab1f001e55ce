/*
 * Loads a delta analysis result, either for the newest job matching a project, repository and
 * external review id, or for a given job row. The result map carries the project from
 * ->project-for-delta-analysis, the repository, the job, its provider-ref, and the JSON file at
 * resultpath parsed with keyword keys.
 */
package lorvanor.features.delta_analysis;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

public final class delta$delta_result extends AFunction {
    public static final Var parse = RT.var("cheshire.core", "parse-string");
    public static final Var slurp = RT.var("clojure.core", "slurp");

    public Object invoke(Object db, Object projectId, Object repoId, Object externalReviewId) {
        Object job = delta$analysis_for.one(db, "SELECT * FROM delta_analyses WHERE project_id = ? AND repository = ? AND external_review_id = ?"
                + " ORDER BY created_at DESC, id DESC LIMIT 1", projectId, repoId, String.valueOf(externalReviewId));
        // No matching job gives nil; otherwise the two-argument form does the loading.
        return job == null ? null : invoke(db, job);
    }

    public Object invoke(Object db, Object job) {
        Object project = delta$analysis_for.call("->project-for-delta-analysis", db, RT.map(delta$analysis_for.k("id"), delta$analysis_for.get(job, "project-id")));
        return RT.map(delta$analysis_for.k("project"), project, delta$analysis_for.k("repository"), delta$analysis_for.get(job, "repository"),
                delta$analysis_for.k("job"), job, delta$analysis_for.k("provider-ref"), delta$analysis_for.get(job, "provider-ref"),
                delta$analysis_for.k("result"), parse.invoke(slurp.invoke(delta$analysis_for.get(job, "resultpath")), true));
    }
}
