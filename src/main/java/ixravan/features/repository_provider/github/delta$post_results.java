/*
 * Posts the review for a pull request and then updates its check run, even when posting the review
 * throws an exception.
 */
package ixravan.features.repository_provider.github;

import clojure.lang.*;

public final class delta$post_results extends AFunction {
    public static final Var review = RT.var("ixravan.features.repository-provider.github.delta", "post-delta-success-review");
    public static final Var checkRun = RT.var("ixravan.features.repository-provider.github.delta", "post-delta-success-check-run");

    public Object invoke(Object clientFn, Object providerRef, Object pr) {
        boolean errors = false;
        try {
            review.invoke(clientFn, providerRef, pr);
        } catch (Exception e) {
            // The flag is passed to the check-run poster below, so a failed review is reported
            // there and does not stop the whole post.
            errors = true;
            java.util.logging.Logger.getLogger("ixravan.features.repository-provider.github.delta").log(java.util.logging.Level.WARNING, "Could not post the review to " + RT.get(providerRef, Keyword.intern("pull-request-url")), e);
        }
        return checkRun.invoke(clientFn, providerRef, pr, errors);
    }
}
