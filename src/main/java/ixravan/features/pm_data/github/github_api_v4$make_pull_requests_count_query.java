/*
 * Builds one query, with no paging, that asks for the total count of a repository's pull requests.
 */
package ixravan.features.pm_data.github;

import clojure.lang.AFunction;

public final class github_api_v4$make_pull_requests_count_query extends AFunction {
    public Object invoke(Object owner, Object repo) {
        return github_api_v4$make_issues_query_fn.repository(owner, repo, "pullRequests { totalCount }");
    }
}
