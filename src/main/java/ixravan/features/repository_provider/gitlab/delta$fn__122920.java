/*
 * Registers the GitLab handlers for pending, results, skipped and error with the CI provider. The
 * vars are passed rather than their values, so a redefined handler is picked up at its next call.
 */
package ixravan.features.repository_provider.gitlab;

import clojure.lang.*;

import static ixravan.features.repository_provider.gitlab.delta$pr_comment.*;

public final class delta$fn__122920 extends AFunction {
    public Object invoke() {
        return RT.var("ixravan.features.repository-provider.ci-provider", "register!").invoke(k("gitlab"), RT.map(k("pending"), RT.var(NS, "post-delta-pending"),
                k("results"), RT.var(NS, "post-delta-results"), k("skipped"), RT.var(NS, "post-delta-skipped"), k("error"), RT.var(NS, "post-delta-error")));
    }
}
