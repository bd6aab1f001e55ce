/*
 * Builds an API view of one delta analysis. It fetches the job through analysis-for, loads its
 * delta result, and returns the identifying fields with the parsed result; an unknown id gives
 * nil.
 */
package lorvanor.features.delta_analysis;

import clojure.lang.AFunction;
import clojure.lang.RT;

public final class delta$delta_by_id extends AFunction {
    public Object invoke(Object db, Object projectId, Object id) {
        Object job = delta$analysis_for.call("analysis-for", db, projectId, id);
        if (job == null) return null;
        Object dr = delta$analysis_for.call("delta-result", db, job);
        // created-at is converted with String.valueOf, so a nil timestamp becomes "null";
        // mapUniqueKeys needs every key to be distinct, which these literal keys are.
        return RT.mapUniqueKeys(delta$analysis_for.k("id"), delta$analysis_for.get(job, "id"), delta$analysis_for.k("project-id"), projectId,
                delta$analysis_for.k("repository"), delta$analysis_for.get(job, "repository"),
                delta$analysis_for.k("external-review-id"), delta$analysis_for.get(job, "external-review-id"),
                delta$analysis_for.k("base-ref"), delta$analysis_for.get(job, "base-ref"), delta$analysis_for.k("head-ref"), delta$analysis_for.get(job, "head-ref"),
                delta$analysis_for.k("created-at"), String.valueOf(delta$analysis_for.get(job, "created-at")),
                delta$analysis_for.k("result"), delta$analysis_for.get(dr, "result"));
    }
}
