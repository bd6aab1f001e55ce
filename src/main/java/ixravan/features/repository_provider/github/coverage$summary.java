/*
 * Produces the check-run summary in one of two formats: the reborn comment rendered for
 * :github-check-run when reborn is enabled for the metadata, otherwise the legacy summary of the
 * renderable result. Its provider id differs from the :github that review-text uses.
 */
package ixravan.features.repository_provider.github;

import clojure.lang.*;

import java.util.*;

public final class coverage$summary extends AFunction {
    public Object invoke(Object results, Object metadata) {
        return RT.booleanCast(RT.var("ixravan.features.delta.result.reborn.core", "enabled?").invoke(metadata))
                ? RT.var("ixravan.features.repository-provider.github.coverage", "reborn-comment").invoke(results, metadata, Keyword.intern("github-check-run"))
                : RT.var("ixravan.features.code-coverage.cov-result", "legacy-summary").invoke(RT.var("ixravan.features.code-coverage.cov-result", "result->renderable").invoke(results));
    }
}
