/*
 * Registers the Gerrit handlers for the pending, results, skipped and error delta outcomes under
 * :gerrit. They are passed as vars, so each call reaches the var's current root.
 */
package ixravan.features.repository_provider.gerrit;

import clojure.lang.*;

import static ixravan.features.repository_provider.gerrit.delta$strip_html.*;

public final class delta$fn__111001 extends AFunction {
    public Object invoke() {
        return RT.var("ixravan.features.repository-provider.ci-provider", "register!").invoke(k("gerrit"), RT.map(k("pending"), RT.var(NS, "post-delta-pending"),
                k("results"), RT.var(NS, "post-delta-results"), k("skipped"), RT.var(NS, "post-delta-skipped"), k("error"), RT.var(NS, "post-delta-error")));
    }
}
