/*
 * Fetches the newest delta analysis for a project, repository and external review id, with the
 * review id bound as a string; no match gives nil.
 */
package lorvanor.features.delta_analysis;

import clojure.lang.AFunction;

public final class delta$latest_analysis extends AFunction {
    public Object invoke(Object db, Object projectId, Object repo, Object externalReviewId) {
        return delta$analysis_for.one(db, "SELECT * FROM delta_analyses WHERE project_id = ? AND repository = ? AND external_review_id = ?"
                + " ORDER BY created_at DESC, id DESC LIMIT 1", projectId, repo, String.valueOf(externalReviewId));
    }
}
