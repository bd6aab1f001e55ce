/*
 * Turns a delta-result map into presentable output by calling transform-results with the db, the
 * project, a context map of the job's external-review-id, the provider-ref and the repository, and
 * the parsed result.
 */
package lorvanor.features.delta_analysis;

import clojure.lang.AFunction;
import clojure.lang.RT;

public final class delta$__GT_presentable extends AFunction {
    public Object invoke(Object db, Object all) {
        Object job = delta$analysis_for.get(all, "job");
        return delta$analysis_for.call("transform-results", db, delta$analysis_for.get(all, "project"), RT.map(
                delta$analysis_for.k("external-review-id"), delta$analysis_for.get(job, "external-review-id"),
                delta$analysis_for.k("provider-ref"), delta$analysis_for.get(all, "provider-ref"), delta$analysis_for.k("repo"), delta$analysis_for.get(all, "repository")),
                delta$analysis_for.get(all, "result"));
    }
}
