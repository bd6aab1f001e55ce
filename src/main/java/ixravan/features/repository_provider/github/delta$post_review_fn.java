/*
 * Picks which review-posting var to use for a pull request: the sticky one when the map's reborn?
 * flag is truthy, otherwise the new-review one.
 */
package ixravan.features.repository_provider.github;

import clojure.lang.*;

public final class delta$post_review_fn extends AFunction {
    public static final Var sticky = RT.var("ixravan.features.repository-provider.github.review", "sticky-review");
    public static final Var newReview = RT.var("ixravan.features.repository-provider.github.review", "new-review");

    public Object invoke(Object pr) {
        return RT.booleanCast(RT.get(pr, Keyword.intern("reborn?"))) ? sticky : newReview;
    }
}
