/*
 * Creates a review on the review's commit SHA by posting to the pull request's reviews endpoint.
 * It then records the returned id and node_id on the review map, where the later comment and
 * submit steps read them.
 */
package ixravan.features.repository_provider.github;

import clojure.lang.*;

public final class review$create_review_BANG_ extends AFunction {
    public static final Var apiRequest = RT.var("ixravan.features.repository-provider.github.api", "api-request");

    public Object invoke(Object review, Object client, Object approve) {
        Object r = apiRequest.invoke(client, RT.map(Keyword.intern("method"), Keyword.intern("post"),
                Keyword.intern("url"), RT.get(review, Keyword.intern("review", "pull-request-url")) + "/reviews",
                Keyword.intern("body"), RT.map(Keyword.intern("commit_id"), RT.get(review, Keyword.intern("review", "sha")))));
        return RT.assoc(RT.assoc(review, Keyword.intern("review", "id"), RT.get(r, Keyword.intern("id"))), Keyword.intern("review", "node-id"), RT.get(r, Keyword.intern("node_id")));
    }
}
