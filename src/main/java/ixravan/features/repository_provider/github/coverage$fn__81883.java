/*
 * Registers the three coverage outcome handlers (result, timeout and cancel) under the :github
 * provider key.
 */
package ixravan.features.repository_provider.github;

import clojure.lang.*;

import java.util.*;

public final class coverage$fn__81883 extends AFunction {
    public Object invoke() {
        // getRawRoot captures each function value at registration time, so the registry does not
        // see a later redefinition of these vars; passing the Var itself would defer the lookup to
        // each call.
        return RT.var("ixravan.features.repository-provider.ci-provider", "register!").invoke(Keyword.intern("github"), RT.map(
                Keyword.intern("post-cov-result"), RT.var("ixravan.features.repository-provider.github.coverage", "post-cov-result").getRawRoot(), Keyword.intern("post-cov-timeout"), RT.var("ixravan.features.repository-provider.github.coverage", "post-cov-timeout").getRawRoot(),
                Keyword.intern("post-cov-cancel"), RT.var("ixravan.features.repository-provider.github.coverage", "post-cov-cancel").getRawRoot()));
    }
}
