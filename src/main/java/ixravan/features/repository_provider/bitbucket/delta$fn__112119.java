/*
 * Registers a :repository-webhook-status handler under :bitbucket. The handler checks the given
 * repositories' hooks through repository-webhook-status, using a pool of 4 threads.
 */
package ixravan.features.repository_provider.bitbucket;

import clojure.lang.*;

import static ixravan.features.repository_provider.bitbucket.delta$pr_app_id.*;

public final class delta$fn__112119 extends AFunction {
    public Object invoke() {
        return RT.var("ixravan.features.repository-provider.ci-provider", "register!").invoke(k("bitbucket"), RT.map(k("repository-webhook-status"), new AFunction() {
            public Object invoke(Object prIntegration, Object repos) {
                return vcall(NS, "repository-webhook-status", prIntegration, repos, 4);
            }
        }));
    }
}
