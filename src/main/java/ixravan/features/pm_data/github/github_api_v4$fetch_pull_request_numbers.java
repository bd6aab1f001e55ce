/*
 * Fetches a repository's pull request numbers, ordered by update time descending, through
 * get-paged-data reading pages at repository → pullRequests. It returns them as a vector by
 * mapping :number over the nodes.
 */
package ixravan.features.pm_data.github;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class github_api_v4$fetch_pull_request_numbers extends AFunction {
    static final String NS = "ixravan.features.pm-data.github.github-api-v4";
    public static final Var getPagedData = RT.var(NS, "get-paged-data");
    public static final Var makePullRequestsNumbersQueryFn = RT.var(NS, "make-pull-requests-numbers-query-fn");
    public static final Var notOldEnoughFn = RT.var(NS, "->not-old-enough-fn");
    public static final Var orderByUpdateAtDesc = RT.var(NS, "order-by-update-at-desc");
    public static final Var mapv = RT.var("clojure.core", "mapv");

    public Object invoke(Object apiClient, Object owner, Object repo, Object searchOptions) {
        return mapv.invoke(Keyword.intern("number"), getPagedData.invoke(apiClient,
                makePullRequestsNumbersQueryFn.invoke(owner, repo, orderByUpdateAtDesc.deref()),
                github_api_v4$get_paged_data.path(Keyword.intern("repository"), Keyword.intern("pullRequests")),
                notOldEnoughFn.invoke(RT.get(searchOptions, Keyword.intern("since"))),
                RT.map(Keyword.intern("backoff"), RT.get(searchOptions, Keyword.intern("backoff")))));
    }
}
