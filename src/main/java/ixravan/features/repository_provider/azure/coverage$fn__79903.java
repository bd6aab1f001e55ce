/*
 * Registers the azure coverage handlers with the CI provider under :azure. It passes the current
 * root values of post-cov-result, post-cov-timeout and post-cov-cancel, so later redefinitions of
 * those vars are not seen by the registry.
 */
package ixravan.features.repository_provider.azure;

import clojure.lang.*;

import java.util.*;

public final class coverage$fn__79903 extends AFunction {
    public Object invoke() {
        return RT.var("ixravan.features.repository-provider.ci-provider", "register!").invoke(Keyword.intern("azure"), RT.map(
                Keyword.intern("post-cov-result"), RT.var("ixravan.features.repository-provider.azure.coverage", "post-cov-result").getRawRoot(), Keyword.intern("post-cov-timeout"), RT.var("ixravan.features.repository-provider.azure.coverage", "post-cov-timeout").getRawRoot(),
                Keyword.intern("post-cov-cancel"), RT.var("ixravan.features.repository-provider.azure.coverage", "post-cov-cancel").getRawRoot()));
    }
}
