/*
 * Finishes a review. It posts the comments that still lack node IDs and fetches their REST ids and
 * links. It then builds the body by passing the comments to the review's body function, appends
 * the run tag, and submits the review as an approval or as a plain comment.
 */
package ixravan.features.repository_provider.github;

import clojure.lang.*;

public final class review$add_comments_and_submit extends AFunction {
    static final String NS = "ixravan.features.repository-provider.github.review";
    public static final Var addComments = RT.var(NS, "add-comments-to-review!");
    public static final Var findIds = RT.var(NS, "find-comment-ids");
    public static final Var addRunTag = RT.var(NS, "add-run-tag");
    public static final Var submit = RT.var(NS, "submit-review!");

    public Object invoke(Object review, Object client, Object approve) {
        Object r = findIds.invoke(addComments.invoke(review, client), client);
        Object body = ((IFn) RT.get(r, Keyword.intern("review", "body-fn"))).invoke(RT.get(r, Keyword.intern("review", "comments")));
        r = RT.assoc(r, Keyword.intern("review", "body"), addRunTag.invoke(body, RT.get(r, Keyword.intern("review", "name"))));
        return submit.invoke(r, client, RT.booleanCast(approve) ? "APPROVE" : "COMMENT");
    }
}
