/*
 * Attaches each comment not yet posted to the pending review, using one GraphQL thread mutation
 * per comment, then writes the returned node IDs back onto the comments. Comments that already
 * have a node-id are skipped, and the new IDs are filled in order into the comments that lack one,
 * so they line up with the loop that produced them.
 */
package ixravan.features.repository_provider.github;

import clojure.lang.*;

public final class review$add_comments_to_review_BANG_ extends AFunction {
    public static final Var graphql = RT.var("ixravan.features.repository-provider.github.api", "graphql");
    public static final Var defaultFromColl = RT.var("ixravan.features.repository-provider.github.review", "default-from-coll");
    public static final Var selectKeys = RT.var("clojure.core", "select-keys");
    static final Object INPUT_KEYS = RT.vector(Keyword.intern("path"), Keyword.intern("body"), Keyword.intern("line"), Keyword.intern("side"),
            Keyword.intern("startLine"), Keyword.intern("startSide"), Keyword.intern("subjectType"));
    static final String MUTATION = "mutation($input: AddPullRequestReviewThreadInput!) { addPullRequestReviewThread(input: $input) "
            + "{ thread { comments(first: 1) { nodes { id } } } } }";

    public Object invoke(Object review, Object client) {
        Object comments = RT.get(review, Keyword.intern("review", "comments"));
        PersistentVector ids = PersistentVector.EMPTY;
        for (ISeq s = RT.seq(comments); s != null; s = s.next()) {
            if (RT.get(s.first(), Keyword.intern("node-id")) != null) continue;
            // Only the thread-input fields are sent, and the review's GraphQL node ID ties the new
            // thread to that pending review.
            Object input = RT.assoc(selectKeys.invoke(s.first(), INPUT_KEYS), Keyword.intern("pullRequestReviewId"), RT.get(review, Keyword.intern("review", "node-id")));
            Object d = graphql.invoke(client, MUTATION, RT.map(Keyword.intern("input"), input));
            Object thread = RT.get(RT.get(d, Keyword.intern("addPullRequestReviewThread")), Keyword.intern("thread"));
            // The ID comes from the first comment of the new thread; a response without it adds
            // null, which keeps the later IDs in their positions.
            ids = ids.cons(RT.get(RT.first(RT.get(RT.get(thread, Keyword.intern("comments")), Keyword.intern("nodes"))), Keyword.intern("id")));
        }
        return RT.assoc(review, Keyword.intern("review", "comments"), defaultFromColl.invoke(comments, Keyword.intern("node-id"), ids));
    }
}
