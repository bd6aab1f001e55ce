/*
 * Builds the request body for a new queued code health check run on the pull request head commit,
 * with external_id holding the pull request URL.
 */
package ixravan.features.repository_provider.github;

import clojure.lang.*;

public final class delta$check_run_params extends AFunction {
    public static final Var name = RT.var("ixravan.features.repository-provider.github.delta", "check-run-name");

    public Object invoke(Object pr, Object checkBranch) {
        // The name goes through the check-run-name Var, so a redefinition of that var changes the
        // names of new runs.
        return RT.mapUniqueKeys(Keyword.intern("name"), name.invoke(checkBranch), Keyword.intern("head_sha"), RT.get(RT.get(pr, Keyword.intern("head")), Keyword.intern("sha")),
                Keyword.intern("status"), "queued", Keyword.intern("external_id"), RT.get(pr, Keyword.intern("url")));
    }
}
