/*
 * Applies one update map to a pull request. It updates the build status when the ref has a :link
 * and the code report when it has :commit-info. It then posts the comment through the dynamic
 * *comment-api* functions, unless keep-comment? holds.
 */
package ixravan.features.repository_provider.bitbucket;

import clojure.lang.*;

import static ixravan.features.repository_provider.bitbucket.delta$pr_app_id.*;

public final class delta$post_delta extends AFunction {
    public static final Var commentApi = RT.var(NS, "*comment-api*");

    public Object invoke(Object clientFn, Object pr, Object update) {
        // The supplier defers building the token-free ref until FINE logging is enabled.
        java.util.logging.Logger.getLogger(NS).fine(() -> "Posting delta update to " + vcall(NS, "loggable-provider-ref", pr));
        if (get(pr, "link") != null) vcall(NS, "update-build", clientFn, pr, get(update, "build"));
        if (get(pr, "commit-info") != null) vcall(NS, "update-report", clientFn, pr, get(update, "report"));
        return RT.booleanCast(vcall(NS, "keep-comment?", pr, update)) ? null : vcall(NS, "post-comment", clientFn, commentApi.deref(), pr, get(update, "comment"));
    }
}
