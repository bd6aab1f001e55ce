/*
 * Registers a repository-webhook-status handler for azure with the ci-provider. The two-argument
 * wrapper calls repository-webhook-status with a fixed concurrency of 4, so callers cannot choose
 * the concurrency.
 */
package ixravan.features.repository_provider.azure;

import clojure.lang.*;

import static ixravan.features.repository_provider.azure.api$api_request_STAR_.*;
import static ixravan.features.repository_provider.azure.delta$post_result.*;

public final class delta$fn__123238 extends AFunction {
    public Object invoke() {
        return RT.var("ixravan.features.repository-provider.ci-provider", "register!").invoke(k("azure"), RT.map(k("repository-webhook-status"), new AFunction() {
            public Object invoke(Object cfg, Object repos) {
                return dv("repository-webhook-status", cfg, repos, 4);
            }
        }));
    }
}
