/*
 * Deletes each review with one DELETE to its pull request URL plus /reviews/{id}, and returns nil.
 */
package ixravan.features.repository_provider.github;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class api$delete_reviews extends AFunction {
    public static final Var apiRequest = RT.var("ixravan.features.repository-provider.github.api", "api-request");

    public Object invoke(Object client, Object reviews) {
        // The URL is absolute, so api-request adds no base. A failing request throws and stops the
        // loop, and reviews deleted before it stay deleted.
        for (Object s = RT.seq(reviews); s != null; s = RT.next(s))
            apiRequest.invoke(client, RT.map(Keyword.intern("method"), Keyword.intern("delete"),
                    Keyword.intern("url"), RT.get(RT.first(s), Keyword.intern("pull_request_url")) + "/reviews/" + RT.get(RT.first(s), Keyword.intern("id"))));
        return null;
    }
}
