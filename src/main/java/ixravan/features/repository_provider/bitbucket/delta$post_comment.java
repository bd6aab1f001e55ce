/*
 * Resolves the comment target and picks a strategy. A non-nil comment on a reborn ref is upserted
 * in place through sticky-comment. Anything else goes to replace-comment, which deletes tagged
 * comments first, so a nil comment only removes the old ones.
 */
package ixravan.features.repository_provider.bitbucket;

import clojure.lang.*;

import static ixravan.features.repository_provider.bitbucket.delta$pr_app_id.*;

public final class delta$post_comment extends AFunction {
    public static final Var target = RT.var(NS, "comment-target");
    public static final Var replace = RT.var(NS, "replace-comment");
    public static final Var sticky = RT.var(NS, "sticky-comment");

    public Object invoke(Object clientFn, Object fns, Object pr, Object comment) {
        Object t = target.invoke(clientFn, pr);
        return (comment != null && RT.booleanCast(get(pr, "reborn?")) ? sticky : replace).invoke(fns, t, comment);
    }
}
