/*
 * Keeps one visible review per check up to date on a pull request. Reviews by our own login are
 * loaded through the operations in *sticky-api*. The last shown tagged review is the live one, and
 * the comments of every submitted tagged review become prev. When edit-in-place? agrees, the live
 * body is rewritten and the leftover and older reviews are tidied; otherwise new-review takes over
 * and its result is returned.
 */
package ixravan.features.repository_provider.github;

import clojure.lang.*;

public final class review$sticky_review extends AFunction {
    static final String NS = "ixravan.features.repository-provider.github.review";
    public static final Var stickyApi = RT.var(NS, "*sticky-api*");
    public static final Var runTag = RT.var(NS, "run-tag");
    public static final Var addRunTag = RT.var(NS, "add-run-tag");
    public static final Var shownReviews = RT.var(NS, "shown-reviews");
    public static final Var pendingLeftovers = RT.var(NS, "pending-leftovers");
    public static final Var toInternal = RT.var(NS, "rest-api->internal");
    public static final Var editInPlace = RT.var(NS, "edit-in-place?");
    public static final Var matchToIds = RT.var(NS, "match-to-ids");
    public static final Var tidy = RT.var(NS, "tidy-reviews!");
    public static final Var butlast = RT.var("clojure.core", "butlast");

    /**
     * Reads one operation from the API map by keyword, so rebinding *sticky-api* changes every
     * call made here.
     */
    static IFn op(Object api, String k) {
        return (IFn) RT.get(api, Keyword.intern(k));
    }

    public Object invoke(Object client, Object prUrl, Object spec, Object approve) {
        Object api = stickyApi.deref(), name = RT.get(spec, Keyword.intern("review", "name")), tag = runTag.invoke(name);
        Object reviews = op(api, "reviews").invoke(client, prUrl, op(api, "my-login").invoke(client));
        // live is the last of the shown reviews, or null when none is shown.
        Object shown = shownReviews.invoke(reviews, tag), live = RT.count(shown) == 0 ? null : RT.nth(shown, RT.count(shown) - 1);
        PersistentVector prev = PersistentVector.EMPTY;
        // With no live review the loop walks an empty seq, so no comments are fetched and prev
        // stays empty.
        for (ISeq r = RT.seq(live == null ? null : reviews); r != null; r = r.next())
            if (!"PENDING".equals(RT.get(r.first(), Keyword.intern("state"))) && String.valueOf(RT.get(r.first(), Keyword.intern("body"))).contains((String) tag))
                for (ISeq s = RT.seq(op(api, "review-comments").invoke(client, r.first())); s != null; s = s.next()) prev = prev.cons(toInternal.invoke(s.first()));
        Object comments = RT.get(spec, Keyword.intern("review", "comments"));
        if (!RT.booleanCast(editInPlace.invoke(live, approve, prev, comments)))
            return op(api, "new-review").invoke(client, prUrl, spec, approve);
        // Runs the comments through match-to-ids, whose results carry :node-id, before body-fn
        // renders them.
        comments = matchToIds.invoke(prev, comments);
        Object body = addRunTag.invoke(((IFn) RT.get(spec, Keyword.intern("review", "body-fn"))).invoke(comments), name);
        op(api, "update-review-body").invoke(client, live, body);
        // butlast of shown is every shown review except live; those are minimized, while pending
        // leftovers are deleted.
        tidy.invoke(client, pendingLeftovers.invoke(reviews, tag), butlast.invoke(shown));
        // The returned map describes the edited live review in the same shape that submit-review!
        // reads.
        return RT.mapUniqueKeys(Keyword.intern("review", "pull-request-url"), prUrl, Keyword.intern("review", "id"), RT.get(live, Keyword.intern("id")),
                Keyword.intern("review", "node-id"), RT.get(live, Keyword.intern("node_id")), Keyword.intern("review", "body"), body,
                Keyword.intern("review", "comments"), comments, Keyword.intern("review", "sha"), RT.get(spec, Keyword.intern("review", "sha")));
    }
}
