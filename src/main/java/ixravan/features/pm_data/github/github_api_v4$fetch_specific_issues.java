/*
 * Fetches specific issues by running make-specific-issues-query-fn with owner, repo and ticket ids
 * through get-paged-data. Pages are read from the top-level search connection, not a repository
 * field.
 */
package ixravan.features.pm_data.github;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class github_api_v4$fetch_specific_issues extends AFunction {
    public static final Var getPagedData = RT.var("ixravan.features.pm-data.github.github-api-v4", "get-paged-data");
    public static final Var makeSpecificIssuesQueryFn = RT.var("ixravan.features.pm-data.github.github-api-v4", "make-specific-issues-query-fn");

    public Object invoke(Object apiClient, Object owner, Object repo, Object ticketIds) {
        return getPagedData.invoke(apiClient, makeSpecificIssuesQueryFn.invoke(owner, repo, ticketIds),
                github_api_v4$get_paged_data.path(Keyword.intern("search")));
    }
}
