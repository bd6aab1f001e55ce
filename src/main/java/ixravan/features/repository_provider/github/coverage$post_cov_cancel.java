/*
 * Marks a coverage check run as completed with the cancelled conclusion and a fixed title and
 * summary, then returns the body it sent.
 */
package ixravan.features.repository_provider.github;

import clojure.lang.*;

import java.util.*;

public final class coverage$post_cov_cancel extends AFunction {
    public Object invoke(Object config, Object repo, Object result, Object metadata) {
        Object body = RT.map(Keyword.intern("status"), "completed", Keyword.intern("conclusion"), "cancelled", Keyword.intern("output"),
                RT.map(Keyword.intern("title"), "Coverage check cancelled", Keyword.intern("summary"), "The coverage check was cancelled."));
        // The client comes from coverage-authed-client and the commit SHA from the metadata's
        // :sha; update-check-run either patches the existing run or creates a new one.
        RT.var("ixravan.features.repository-provider.github.coverage", "update-check-run").invoke(RT.var("ixravan.features.repository-provider.github.coverage", "coverage-authed-client").invoke(config, repo, metadata), metadata, body, RT.get(metadata, Keyword.intern("sha")));
        return body;
    }
}
