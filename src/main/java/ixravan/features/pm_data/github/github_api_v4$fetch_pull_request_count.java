/*
 * Returns a repository's pull request total by running make-pull-requests-count-query through
 * get-data and reading repository.pullRequests.totalCount. The result is nil if any step of that
 * path is missing.
 */
package ixravan.features.pm_data.github;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class github_api_v4$fetch_pull_request_count extends AFunction {
    public static final Var getData = RT.var("ixravan.features.pm-data.github.github-api-v4", "get-data");
    public static final Var makePullRequestsCountQuery = RT.var("ixravan.features.pm-data.github.github-api-v4", "make-pull-requests-count-query");
    public static final Var getIn = RT.var("clojure.core", "get-in");

    public Object invoke(Object apiClient, Object owner, Object repo) {
        return getIn.invoke(getData.invoke(apiClient, makePullRequestsCountQuery.invoke(owner, repo)),
                RT.vector(Keyword.intern("repository"), Keyword.intern("pullRequests"), Keyword.intern("totalCount")));
    }
}
