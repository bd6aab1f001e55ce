/*
 * Registers the GitLab repository-webhook-status handler, a two-argument function that forwards
 * cfg and repos to repository-webhook-status with 4 as a third argument.
 */
package ixravan.features.repository_provider.gitlab;

import clojure.lang.*;

import static ixravan.features.repository_provider.gitlab.delta$pr_comment.*;

public final class delta$fn__122960 extends AFunction {
    public Object invoke() {
        return RT.var("ixravan.features.repository-provider.ci-provider", "register!").invoke(k("gitlab"), RT.map(k("repository-webhook-status"), new AFunction() {
            public Object invoke(Object cfg, Object repos) {
                return fcall("repository-webhook-status", cfg, repos, 4);
            }
        }));
    }
}
