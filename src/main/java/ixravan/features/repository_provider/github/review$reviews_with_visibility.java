/*
 * Fetches one reviewer's reviews on a pull request and marks each with whether it is minimized.
 * The paged REST listing is filtered by author login, then one GraphQL nodes query over their node
 * ids supplies the minimized flags.
 */
package ixravan.features.repository_provider.github;

import clojure.lang.*;

public final class review$reviews_with_visibility extends AFunction {
    static final String API = "ixravan.features.repository-provider.github.api";
    public static final Var getPaged = RT.var(API, "get-paged");
    public static final Var graphql = RT.var(API, "graphql");

    public Object invoke(Object client, Object prUrl, Object reviewer) {
        PersistentVector ours = PersistentVector.EMPTY, ids = PersistentVector.EMPTY, out = PersistentVector.EMPTY;
        // Keeps reviews whose user login equals reviewer, in listing order; ids collects their
        // node_id values in the same order.
        for (ISeq s = RT.seq(getPaged.invoke(client, prUrl + "/reviews", null)); s != null; s = s.next())
            if (Util.equiv(reviewer, RT.get(RT.get(s.first(), Keyword.intern("user")), Keyword.intern("login")))) {
                ours = ours.cons(s.first());
                ids = ids.cons(RT.get(s.first(), Keyword.intern("node_id")));
            }
        // With no matching review the GraphQL call is skipped and the empty vector is returned.
        if (ours.count() == 0) return ours;
        java.util.Map<Object, Object> minimized = new java.util.HashMap<>();
        for (ISeq s = RT.seq(RT.get(graphql.invoke(client, "query($ids: [ID!]!) { nodes(ids: $ids) { ... on PullRequestReview { id isMinimized } } }",
                RT.map(Keyword.intern("ids"), ids)), Keyword.intern("nodes"))); s != null; s = s.next())
            minimized.put(RT.get(s.first(), Keyword.intern("id")), RT.get(s.first(), Keyword.intern("isMinimized")));
        // Only an explicit true counts as minimized; an id absent from the reply gives false.
        for (ISeq s = RT.seq(ours); s != null; s = s.next())
            out = out.cons(RT.assoc(s.first(), Keyword.intern("isMinimized"), Boolean.TRUE.equals(minimized.get(RT.get(s.first(), Keyword.intern("node_id"))))));
        return out;
    }
}
