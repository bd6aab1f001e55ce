/*
 * Builds the provider reference map for a pull request from its source and target endpoint maps.
 * It copies the ids and result options and keeps only each endpoint's :commit-info, plus the
 * target's :branch.
 */
package ixravan.features.repository_provider.bitbucket;

import clojure.lang.*;

import static ixravan.features.repository_provider.bitbucket.delta$pr_app_id.*;

public final class delta$__GT_provider_ref extends AFunction {
    public Object invoke(Object source, Object target, Object prId, Object prAppId, Object resultOptions) {
        return RT.map(k("pr-id"), prId, k("pr-app-id"), prAppId, k("result-options"), resultOptions, k("target-branch"), get(target, "branch"),
                k("source"), get(source, "commit-info"), k("target"), get(target, "commit-info"));
    }
}
