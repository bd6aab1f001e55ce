/*
 * Picks the review text: when reborn is enabled, the reborn comment rendered for the :github
 * provider; otherwise the summary already placed in the check-run body's output, so the review
 * repeats the check-run text.
 */
package ixravan.features.repository_provider.github;

import clojure.lang.*;

import java.util.*;

public final class coverage$review_text extends AFunction {
    public Object invoke(Object results, Object metadata, Object body) {
        return RT.booleanCast(RT.var("ixravan.features.delta.result.reborn.core", "enabled?").invoke(metadata))
                ? RT.var("ixravan.features.repository-provider.github.coverage", "reborn-comment").invoke(results, metadata, Keyword.intern("github"))
                : RT.get(RT.get(body, Keyword.intern("output")), Keyword.intern("summary"));
    }
}
