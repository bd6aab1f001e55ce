/*
 * Collects this account's earlier review comments for a run and deletes stale pending reviews
 * along the way. It lists every review on the pull request, keeps those by the current login, and
 * deletes the pending leftovers among them. It then gathers the comments of each non-pending
 * review whose body contains the run tag, converted to the internal comment form.
 */
package ixravan.features.repository_provider.github;

import clojure.lang.*;

public final class review$clean_and_get_review_state extends AFunction {
    static final String API = "ixravan.features.repository-provider.github.api";
    public static final Var getMyLogin = RT.var(API, "get-my-login");
    public static final Var getPaged = RT.var(API, "get-paged");
    public static final Var deleteReviews = RT.var(API, "delete-reviews");
    public static final Var reviewComments = RT.var(API, "get-our-review-comments");
    public static final Var leftovers = RT.var("ixravan.features.repository-provider.github.review", "pending-leftovers");
    public static final Var toInternal = RT.var("ixravan.features.repository-provider.github.review", "rest-api->internal");

    public Object invoke(Object client, Object prUrl, Object runTag) {
        Object me = getMyLogin.invoke(client);
        PersistentVector ours = PersistentVector.EMPTY, comments = PersistentVector.EMPTY;
        for (ISeq s = RT.seq(getPaged.invoke(client, prUrl + "/reviews", null)); s != null; s = s.next())
            if (Util.equiv(me, RT.get(RT.get(s.first(), Keyword.intern("user")), Keyword.intern("login")))) ours = ours.cons(s.first());
        // The leftovers are deleted before the comment scan, and the scan skips every pending
        // review, so comments are read only from submitted ones.
        deleteReviews.invoke(client, leftovers.invoke(ours, runTag));
        for (ISeq s = RT.seq(ours); s != null; s = s.next())
            if (!"PENDING".equals(RT.get(s.first(), Keyword.intern("state"))) && String.valueOf(RT.get(s.first(), Keyword.intern("body"))).contains((String) runTag))
                for (ISeq c = RT.seq(reviewComments.invoke(client, s.first())); c != null; c = c.next()) comments = comments.cons(toInternal.invoke(c.first()));
        return comments;
    }
}
