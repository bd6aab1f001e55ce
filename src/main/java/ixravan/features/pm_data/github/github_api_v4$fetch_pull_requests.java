/*
 * Fetches a repository's pull requests through get-paged-data, passing a query ordered by the
 * value of order-by-update-at-desc, the :repository and :pullRequests keys passed through
 * get_paged_data.path, a function that ->not-old-enough-fn builds from the :since option, and an
 * options map.
 */
package ixravan.features.pm_data.github;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class github_api_v4$fetch_pull_requests extends AFunction {
    static final String NS = "ixravan.features.pm-data.github.github-api-v4";
    public static final Var getPagedData = RT.var(NS, "get-paged-data");
    public static final Var makePullRequestsQueryFn = RT.var(NS, "make-pull-requests-query-fn");
    public static final Var notOldEnoughFn = RT.var(NS, "->not-old-enough-fn");
    public static final Var orderByUpdateAtDesc = RT.var(NS, "order-by-update-at-desc");

    public Object invoke(Object apiClient, Object owner, Object repo, Object searchOptions) {
        // order-by-update-at-desc is dereferenced, so the query builder receives its value and not
        // the var.
        return getPagedData.invoke(apiClient, makePullRequestsQueryFn.invoke(owner, repo, orderByUpdateAtDesc.deref()),
                github_api_v4$get_paged_data.path(Keyword.intern("repository"), Keyword.intern("pullRequests")),
                notOldEnoughFn.invoke(RT.get(searchOptions, Keyword.intern("since"))),
                RT.map(Keyword.intern("page-size"), 50L, Keyword.intern("backoff"), RT.get(searchOptions, Keyword.intern("backoff"))));
    }
}
