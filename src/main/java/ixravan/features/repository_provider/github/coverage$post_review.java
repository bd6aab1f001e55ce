/*
 * Posts coverage feedback to a pull request, either as a plain review comment or, when reborn
 * results are enabled for the metadata, as a sticky review built from a review spec.
 */
package ixravan.features.repository_provider.github;

import clojure.lang.*;

import java.util.*;

public final class coverage$post_review extends AFunction {
    public Object invoke(Object client, Object metadata, Object body, Object sha) {
        // Without explicit text, the check-run output summary becomes the review text.
        return invoke(client, metadata, body, sha, RT.get(RT.get(body, Keyword.intern("output")), Keyword.intern("summary")));
    }

    public Object invoke(Object client, Object metadata, Object body, Object sha, Object text) {
        Object prUrl = RT.get(metadata, Keyword.intern("pull-request-url"));
        // Plain path: a COMMENT review is posted to pull-request-url + "/reviews", pinned to the
        // given commit SHA.
        if (!RT.booleanCast(RT.var("ixravan.features.delta.result.reborn.core", "enabled?").invoke(metadata)))
            return RT.var("ixravan.features.repository-provider.github.api", "api-request").invoke(client, RT.map(Keyword.intern("method"), Keyword.intern("post"),
                    Keyword.intern("url"), prUrl + "/reviews", Keyword.intern("body"), RT.map(Keyword.intern("commit_id"), sha, Keyword.intern("body"), text, Keyword.intern("event"), "COMMENT")));
        String review = "ixravan.features.repository-provider.github.review";
        // The spec carries no inline comments (an empty vector) and a body function that ignores
        // its input and returns the text; the last argument tells sticky-review whether the
        // conclusion was success.
        Object spec = RT.var(review, "review-spec").invoke(sha, PersistentVector.EMPTY, RT.get(metadata, Keyword.intern("check-name")), RT.var("clojure.core", "constantly").invoke(text));
        return RT.var(review, "sticky-review").invoke(client, prUrl, spec, "success".equals(RT.get(body, Keyword.intern("conclusion"))));
    }
}
