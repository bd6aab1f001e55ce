/*
 * Collects every comment of a review from its pull request URL plus /reviews/{id}/comments. The
 * items key is nil because each page is a plain array.
 */
package ixravan.features.repository_provider.github;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class api$get_our_review_comments extends AFunction {
    public static final Var getPaged = RT.var("ixravan.features.repository-provider.github.api", "get-paged");

    public Object invoke(Object client, Object review) {
        return getPaged.invoke(client, RT.get(review, Keyword.intern("pull_request_url")) + "/reviews/" + RT.get(review, Keyword.intern("id")) + "/comments", null);
    }
}
