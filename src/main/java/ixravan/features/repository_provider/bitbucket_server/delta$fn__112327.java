/*
 * Registers the bitbucket-server provider's repository-webhook-status operation as a two-argument
 * wrapper that fixes concurrency at 4; register! merges, so the provider's other operations are
 * kept.
 */
package ixravan.features.repository_provider.bitbucket_server;

import clojure.lang.*;

import static ixravan.features.repository_provider.bitbucket_server.api$api_request_STAR_.*;

public final class delta$fn__112327 extends AFunction {
    public Object invoke() {
        return RT.var("ixravan.features.repository-provider.ci-provider", "register!").invoke(k("bitbucket-server"), RT.map(k("repository-webhook-status"), new AFunction() {
            public Object invoke(Object prIntegration, Object repos) {
                return vcall(delta$post_build.DNS, "repository-webhook-status", prIntegration, repos, 4);
            }
        }));
    }
}
