/*
 * Picks the repository URL of a provider-ref. It tries repo-url, then origin-url, then the url
 * inside commit-info, and gives null when none of them is set.
 */
package lorvanor.features.delta_analysis;

import clojure.lang.AFunction;

public final class delta$provider_ref__GT_repo_url extends AFunction {
    public Object invoke(Object pr) {
        Object url = delta$analysis_for.get(pr, "repo-url");
        if (url == null) url = delta$analysis_for.get(pr, "origin-url");
        return url != null ? url : delta$analysis_for.get(delta$analysis_for.get(pr, "commit-info"), "url");
    }
}
