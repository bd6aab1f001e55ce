/*
 * Fetches a repository's issues through get-paged-data, reading pages at repository → issues. The
 * query comes from make-issues-query-fn, given owner, repo, an extra filter string and the
 * updated-at descending order.
 */
package ixravan.features.pm_data.github;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class github_api_v4$fetch_issues extends AFunction {
    static final String NS = "ixravan.features.pm-data.github.github-api-v4";
    public static final Var getPagedData = RT.var(NS, "get-paged-data");
    public static final Var makeIssuesQueryFn = RT.var(NS, "make-issues-query-fn");
    public static final Var joinDoubleQuoted = RT.var(NS, "join-double-quoted");
    public static final Var orderByUpdateAtDesc = RT.var(NS, "order-by-update-at-desc");

    public Object invoke(Object apiClient, Object owner, Object repo, Object searchOptions) {
        Object labels = RT.get(searchOptions, Keyword.intern("labels"));
        Object since = RT.get(searchOptions, Keyword.intern("since"));
        // Each filter is added only when present and starts with a comma. Labels are joined by
        // join-double-quoted inside brackets, and since is inserted between double quotes as a
        // filterBy argument; with neither, the string is empty.
        String filters = (RT.seq(labels) == null ? "" : ", labels: [" + joinDoubleQuoted.invoke(", ", labels) + "]")
                + (since == null ? "" : ", filterBy: {since: \"" + since + "\"}");
        return getPagedData.invoke(apiClient, makeIssuesQueryFn.invoke(owner, repo, filters, orderByUpdateAtDesc.deref()),
                github_api_v4$get_paged_data.path(Keyword.intern("repository"), Keyword.intern("issues")));
    }
}
