/*
 * Takes from a pull request resource the repository id, the last merge source commit id and the
 * target branch without refs/heads/, as the starting data of a coverage check.
 */
package ixravan.features.repository_provider.azure;

import clojure.lang.*;

import java.util.*;

public final class coverage$initial_check_data extends AFunction {
    public Object invoke(Object resource) {
        return RT.map(Keyword.intern("repo-id"), RT.get(RT.get(resource, Keyword.intern("repository")), Keyword.intern("id")),
                Keyword.intern("commit-sha"), RT.get(RT.get(resource, Keyword.intern("lastMergeSourceCommit")), Keyword.intern("commitId")),
                Keyword.intern("base-ref"), RT.var("ixravan.features.repository-provider.azure.api", "ref-remove-prefix").invoke(RT.get(resource, Keyword.intern("targetRefName"))));
    }
}
