/*
 * Clears out earlier reviews that a reviewer posted for the same run tag on a pull request.
 * Reviews by that login whose body contains the tag are split by state. Pending ones are deleted,
 * and every other one goes to the minimize call, whose result is returned.
 */
package ixravan.features.repository_provider.github;

import clojure.lang.*;

public final class review$delete_old_reviews_BANG_ extends AFunction {
    static final String API = "ixravan.features.repository-provider.github.api";
    public static final Var getPaged = RT.var(API, "get-paged");
    public static final Var deleteReviews = RT.var(API, "delete-reviews");
    public static final Var minimizeReviews = RT.var(API, "minimize-reviews");

    public Object invoke(Object client, Object prUrl, Object reviewer, Object runTag) {
        PersistentVector pending = PersistentVector.EMPTY, shown = PersistentVector.EMPTY;
        for (ISeq s = RT.seq(getPaged.invoke(client, prUrl + "/reviews", null)); s != null; s = s.next()) {
            Object r = s.first();
            if (!Util.equiv(reviewer, RT.get(RT.get(r, Keyword.intern("user")), Keyword.intern("login")))
                    || !String.valueOf(RT.get(r, Keyword.intern("body"))).contains((String) runTag)) continue;
            if ("PENDING".equals(RT.get(r, Keyword.intern("state")))) pending = pending.cons(r);
            else shown = shown.cons(r);
        }
        // Deletion runs first, so an exception there skips the minimize step.
        deleteReviews.invoke(client, pending);
        return minimizeReviews.invoke(client, shown);
    }
}
