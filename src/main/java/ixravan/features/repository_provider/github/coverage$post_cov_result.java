/*
 * Publishes finished coverage results. passed? decides between the success and failure
 * conclusions, the completed check-run body is sent, and then a pull request review is posted
 * whose text depends on whether the reborn format is on. The same client and SHA serve both calls,
 * and the body is returned.
 */
package ixravan.features.repository_provider.github;

import clojure.lang.*;

import java.util.*;

public final class coverage$post_cov_result extends AFunction {
    public Object invoke(Object config, Object repo, Object result, Object metadata) {
        Object client = RT.var("ixravan.features.repository-provider.github.coverage", "coverage-authed-client").invoke(config, repo, metadata), results = RT.get(result, Keyword.intern("coverage-results"));
        // passed? is tested for truthiness, so a nil answer counts as failure and yields the
        // failure conclusion.
        boolean passed = RT.booleanCast(RT.var("ixravan.features.code-coverage.cov-result", "passed?").invoke(results));
        Object body = RT.map(Keyword.intern("status"), "completed", Keyword.intern("conclusion"), passed ? "success" : "failure",
                Keyword.intern("output"), RT.var("ixravan.features.repository-provider.github.coverage", "result-output").invoke(results, metadata)), sha = RT.get(metadata, Keyword.intern("sha"));
        // The check run is updated before the review; if this call throws, no review is posted.
        RT.var("ixravan.features.repository-provider.github.coverage", "update-check-run").invoke(client, metadata, body, sha);
        RT.var("ixravan.features.repository-provider.github.coverage", "post-review").invoke(client, metadata, body, sha, RT.var("ixravan.features.repository-provider.github.coverage", "review-text").invoke(results, metadata, body));
        return body;
    }
}
