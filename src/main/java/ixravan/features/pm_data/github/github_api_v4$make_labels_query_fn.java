/*
 * Returns a paging-to-query function that lists a repository's labels with name, color and
 * description, plus the pageInfo the paging loop reads for its cursor.
 */
package ixravan.features.pm_data.github;

import clojure.lang.AFunction;

public final class github_api_v4$make_labels_query_fn extends AFunction {
    public Object invoke(Object owner, Object repo) {
        return new AFunction() {
            public Object invoke(Object paging) {
                return github_api_v4$make_issues_query_fn.repository(owner, repo, "labels(" + paging + ") { "
                        + github_api_v4$make_issues_query_fn.PAGE_INFO + "nodes { name color description } }");
            }
        };
    }
}
