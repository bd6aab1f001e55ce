/*
 * Assembles what the comment operations need. The target endpoint's commit info serves as the
 * repository info and is passed to clientFn to get the client. The run tag is an empty markdown
 * link whose anchor is built from :pr-app-id.
 */
package ixravan.features.repository_provider.bitbucket;

import clojure.lang.*;

import static ixravan.features.repository_provider.bitbucket.delta$pr_app_id.*;

public final class delta$comment_target extends AFunction {
    public static final Var commitInfo = RT.var(NS, "provider-ref-commit-info");

    public Object invoke(Object clientFn, Object pr) {
        Object ci = commitInfo.invoke(pr, k("target"));
        return RT.map(k("client"), ((IFn) clientFn).invoke(ci), k("repo-info"), ci, k("pr-id"), get(pr, "pr-id"), k("run-tag"), "[](#ixravan-" + get(pr, "pr-app-id") + ")");
    }
}
