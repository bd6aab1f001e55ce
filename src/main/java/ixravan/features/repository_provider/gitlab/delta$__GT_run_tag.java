/*
 * Builds the HTML comment marker, keyed by the pull-request app id, that identifies this
 * integration's notes.
 */
package ixravan.features.repository_provider.gitlab;

import clojure.lang.*;

import static ixravan.features.repository_provider.gitlab.delta$pr_comment.*;

public final class delta$__GT_run_tag extends AFunction {
    public Object invoke(Object prAppId) {
        return "<!-- ixravan-delta:" + prAppId + " -->";
    }
}
