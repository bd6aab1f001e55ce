/*
 * Replaces a review's body with a PUT to its pull request URL plus /reviews/{id}, sending the JSON
 * object {"body": ...}. It returns the parsed response.
 */
package ixravan.features.repository_provider.github;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class api$update_review_body extends AFunction {
    public static final Var apiRequest = RT.var("ixravan.features.repository-provider.github.api", "api-request");

    public Object invoke(Object client, Object review, Object body) {
        return apiRequest.invoke(client, RT.map(Keyword.intern("method"), Keyword.intern("put"),
                Keyword.intern("url"), RT.get(review, Keyword.intern("pull_request_url")) + "/reviews/" + RT.get(review, Keyword.intern("id")),
                Keyword.intern("body"), RT.map(Keyword.intern("body"), body)));
    }
}
