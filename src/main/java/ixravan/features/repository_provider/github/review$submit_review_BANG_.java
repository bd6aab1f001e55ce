/*
 * Submits a pending review through the GraphQL submitPullRequestReview mutation. It uses the
 * review map's node id and body with the given event, which must be a PullRequestReviewEvent name.
 */
package ixravan.features.repository_provider.github;

import clojure.lang.*;

public final class review$submit_review_BANG_ extends AFunction {
    public static final Var graphql = RT.var("ixravan.features.repository-provider.github.api", "graphql");

    public Object invoke(Object review, Object client, Object event) {
        graphql.invoke(client, "mutation($id: ID!, $event: PullRequestReviewEvent!, $body: String) { submitPullRequestReview(input: "
                        + "{pullRequestReviewId: $id, event: $event, body: $body}) { pullRequestReview { id state } } }",
                RT.map(Keyword.intern("id"), RT.get(review, Keyword.intern("review", "node-id")), Keyword.intern("event"), event,
                        Keyword.intern("body"), RT.get(review, Keyword.intern("review", "body"))));
        // The mutation reply is discarded, and the input review comes back unchanged.
        return review;
    }
}
