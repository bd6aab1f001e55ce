/*
 * Publishes one delta update in a fixed order: build status, then report, then the comment, unless
 * keep-comment? in the other namespace says to keep the existing one. A throw in any step stops
 * the steps after it.
 */
package ixravan.features.repository_provider.bitbucket_server;

import clojure.lang.*;

import static ixravan.features.repository_provider.bitbucket_server.api$api_request_STAR_.*;

public final class delta$post_delta extends AFunction {
    static final String DNS = delta$post_build.DNS, BB = "ixravan.features.repository-provider.bitbucket.delta";
    /**
     * Read at call time, so a thread binding of *comment-api* is honoured.
     */
    public static final Var commentApi = RT.var(DNS, "*comment-api*");

    public Object invoke(Object clientFn, Object pr, Object update) {
        vcall(DNS, "post-build", clientFn, pr, get(update, "build"));
        vcall(DNS, "post-report", clientFn, pr, get(update, "report"));
        return RT.booleanCast(vcall(BB, "keep-comment?", pr, update)) ? null : vcall(BB, "post-comment", clientFn, commentApi.deref(), pr, get(update, "comment"));
    }
}
