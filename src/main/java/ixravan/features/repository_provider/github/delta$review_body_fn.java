/*
 * Returns a one-argument body builder for a review; when post is false it ignores the comments it
 * receives and renders with an empty vector, so no finding gets a link.
 */
package ixravan.features.repository_provider.github;

import clojure.lang.*;

public final class delta$review_body_fn extends AFunction {
    public static final Var reviewBody = RT.var("ixravan.features.repository-provider.github.delta", "review-body");

    public Object invoke(Object pr, Object post) {
        return new AFunction() {
            public Object invoke(Object comments) {
                return reviewBody.invoke(pr, RT.booleanCast(post) ? comments : PersistentVector.EMPTY);
            }
        };
    }
}
