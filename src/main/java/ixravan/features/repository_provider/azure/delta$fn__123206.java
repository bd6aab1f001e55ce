/*
 * Registers the azure delta handlers with the ci-provider: pending, results, skipped and error map
 * to the post-delta vars. The vars themselves are passed, so later redefinitions of those
 * functions are picked up.
 */
package ixravan.features.repository_provider.azure;

import clojure.lang.*;

import static ixravan.features.repository_provider.azure.api$api_request_STAR_.*;
import static ixravan.features.repository_provider.azure.delta$post_result.*;

public final class delta$fn__123206 extends AFunction {
    public Object invoke() {
        return RT.var("ixravan.features.repository-provider.ci-provider", "register!").invoke(k("azure"), RT.map(k("pending"), RT.var(D, "post-delta-pending"),
                k("results"), RT.var(D, "post-delta-results"), k("skipped"), RT.var(D, "post-delta-skipped"), k("error"), RT.var(D, "post-delta-error")));
    }
}
