/*
 * Extracts the identifiers a coverage check needs from a webhook payload: the repository's full
 * name, the pull request head commit SHA and its base branch ref. Missing keys yield nil values
 * rather than errors.
 */
package ixravan.features.repository_provider.github;

import clojure.lang.*;

import java.util.*;

public final class coverage$initial_check_data extends AFunction {
    public Object invoke(Object repository, Object pr) {
        return RT.map(Keyword.intern("repo-id"), RT.get(repository, Keyword.intern("full_name")), Keyword.intern("commit-sha"), RT.get(RT.get(pr, Keyword.intern("head")), Keyword.intern("sha")),
                Keyword.intern("base-ref"), RT.get(RT.get(pr, Keyword.intern("base")), Keyword.intern("ref")));
    }
}
