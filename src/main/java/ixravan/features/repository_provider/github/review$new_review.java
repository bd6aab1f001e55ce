/*
 * Replaces this account's review for a run while reusing unchanged comments. It derives the run
 * tag, gathers the comments of earlier tagged reviews, carries their IDs over to matching new
 * comments, deletes the old comments that are no longer used, and clears the old tagged reviews.
 * Only then does it create the new review and add and submit its comments.
 */
package ixravan.features.repository_provider.github;

import clojure.lang.*;

public final class review$new_review extends AFunction {
    static final String NS = "ixravan.features.repository-provider.github.review";
    public static final Var runTag = RT.var(NS, "run-tag");
    public static final Var cleanAndGet = RT.var(NS, "clean-and-get-review-state");
    public static final Var matchToIds = RT.var(NS, "match-to-ids");
    public static final Var deleteUnused = RT.var(NS, "delete-unused-comments!");
    public static final Var deleteOld = RT.var(NS, "delete-old-reviews!");
    public static final Var createReview = RT.var(NS, "create-review!");
    public static final Var addAndSubmit = RT.var(NS, "add-comments-and-submit");
    public static final Var getMyLogin = RT.var("ixravan.features.repository-provider.github.api", "get-my-login");

    public Object invoke(Object client, Object prUrl, Object reviewSpec, Object approve) {
        Object tag = runTag.invoke(RT.get(reviewSpec, Keyword.intern("review", "name")));
        Object prev = cleanAndGet.invoke(client, prUrl, tag);
        Object comments = matchToIds.invoke(prev, RT.get(reviewSpec, Keyword.intern("review", "comments")));
        // This must follow matching, because only previous comments whose node IDs were not
        // carried over get deleted.
        deleteUnused.invoke(client, prev, comments);
        deleteOld.invoke(client, prUrl, getMyLogin.invoke(client), tag);
        Object review = RT.assoc(RT.assoc(reviewSpec, Keyword.intern("review", "pull-request-url"), prUrl), Keyword.intern("review", "comments"), comments);
        return addAndSubmit.invoke(createReview.invoke(review, client, approve), client, approve);
    }
}
