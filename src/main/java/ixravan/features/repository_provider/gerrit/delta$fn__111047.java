/*
 * Registers the Gerrit repository webhook status function under :gerrit as a var, so calls reach
 * its current root.
 */
package ixravan.features.repository_provider.gerrit;

import clojure.lang.*;

import static ixravan.features.repository_provider.gerrit.delta$strip_html.*;

public final class delta$fn__111047 extends AFunction {
    public Object invoke() {
        return RT.var("ixravan.features.repository-provider.ci-provider", "register!").invoke(k("gerrit"), RT.map(k("repository-webhook-status"), RT.var(NS, "repository-webhook-status")));
    }
}
