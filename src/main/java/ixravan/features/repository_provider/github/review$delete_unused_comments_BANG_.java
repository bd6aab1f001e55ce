/*
 * Deletes each previous review comment whose node-id is missing from the new comments, with one
 * GraphQL delete mutation per comment, and returns null.
 */
package ixravan.features.repository_provider.github;

import clojure.lang.*;

public final class review$delete_unused_comments_BANG_ extends AFunction {
    public static final Var graphql = RT.var("ixravan.features.repository-provider.github.api", "graphql");

    public Object invoke(Object client, Object prevComments, Object newComments) {
        // A new comment without a node-id puts null into this set, so any previous comment that
        // also lacks a node-id is kept as well.
        java.util.Set<Object> keep = new java.util.HashSet<>();
        for (ISeq s = RT.seq(newComments); s != null; s = s.next()) keep.add(RT.get(s.first(), Keyword.intern("node-id")));
        for (ISeq s = RT.seq(prevComments); s != null; s = s.next()) {
            Object id = RT.get(s.first(), Keyword.intern("node-id"));
            if (!keep.contains(id)) graphql.invoke(client, "mutation($id: ID!) { deletePullRequestReviewComment(input: {id: $id}) { clientMutationId } }",
                    RT.map(Keyword.intern("id"), id));
        }
        return null;
    }
}
