/*
 * Opens an in-progress coverage check run on the pull request head commit by posting to the
 * repository's check-runs endpoint, and returns the api-request response.
 */
package ixravan.features.repository_provider.github;

import clojure.lang.*;

import java.util.*;

public final class coverage$post_pending_run extends AFunction {
    public Object invoke(Object auth, Object repository, Object pr, Object opts) {
        // The cancel URL is optional: without it the summary ends after its first sentence, and
        // with it a markdown link labelled "Cancel the check" is appended.
        Object cancel = RT.get(opts, Keyword.intern("cancel-url"));
        return RT.var("ixravan.features.repository-provider.github.api", "api-request").invoke(auth, RT.map(Keyword.intern("method"), Keyword.intern("post"),
                Keyword.intern("url"), RT.get(repository, Keyword.intern("url")) + "/check-runs", Keyword.intern("body"), RT.mapUniqueKeys(
                        Keyword.intern("name"), RT.var("ixravan.features.repository-provider.github.coverage", "check-run-name").invoke(RT.get(opts, Keyword.intern("check-branch"))),
                        Keyword.intern("head_sha"), RT.get(RT.get(pr, Keyword.intern("head")), Keyword.intern("sha")), Keyword.intern("status"), "in_progress",
                        Keyword.intern("details_url"), RT.get(opts, Keyword.intern("details-url")),
                        Keyword.intern("output"), RT.map(Keyword.intern("title"), "Waiting for the coverage results",
                                Keyword.intern("summary"), "The check completes when the CI pipeline posts its coverage results." + (cancel == null ? "" : " [Cancel the check](" + cancel + ")")))));
    }
}
