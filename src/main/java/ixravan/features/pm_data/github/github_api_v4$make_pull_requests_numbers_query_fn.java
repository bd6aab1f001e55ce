/*
 * Returns a paging-to-query function that lists a repository's pull requests in the given orderBy.
 * Each node carries only number and updatedAt, alongside the pageInfo used for continuing.
 */
package ixravan.features.pm_data.github;

import clojure.lang.AFunction;

public final class github_api_v4$make_pull_requests_numbers_query_fn extends AFunction {
    public Object invoke(Object owner, Object repo, Object orderBy) {
        return new AFunction() {
            public Object invoke(Object paging) {
                return github_api_v4$make_issues_query_fn.repository(owner, repo, "pullRequests(" + paging + ", orderBy: " + orderBy + ") { "
                        + github_api_v4$make_issues_query_fn.PAGE_INFO + "nodes { number updatedAt } }");
            }
        };
    }
}
