/*
 * Closes a coverage check run with the timed_out conclusion when no coverage results arrived,
 * using the same update path as cancel.
 */
package ixravan.features.repository_provider.github;

import clojure.lang.*;

import java.util.*;

public final class coverage$post_cov_timeout extends AFunction {
    public Object invoke(Object config, Object repo, Object result, Object metadata) {
        Object body = RT.map(Keyword.intern("status"), "completed", Keyword.intern("conclusion"), "timed_out", Keyword.intern("output"),
                RT.map(Keyword.intern("title"), "Coverage check timed out", Keyword.intern("summary"), "No coverage results arrived in time."));
        // The SHA is only used when update-check-run must create a new run because the metadata
        // has no :check-run-url.
        RT.var("ixravan.features.repository-provider.github.coverage", "update-check-run").invoke(RT.var("ixravan.features.repository-provider.github.coverage", "coverage-authed-client").invoke(config, repo, metadata), metadata, body, RT.get(metadata, Keyword.intern("sha")));
        return body;
    }
}
