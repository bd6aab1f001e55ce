/*
 * Builds GraphQL query text for a repository's issues. It returns a function of the paging
 * arguments, so the same owner, repo, filters and order are reused for every page.
 */
package ixravan.features.pm_data.github;

import clojure.lang.AFunction;

public final class github_api_v4$make_issues_query_fn extends AFunction {
    static final String PAGE_INFO = "pageInfo { hasNextPage endCursor } ";
    static final String ISSUE_FIELDS = "number title url state createdAt updatedAt closedAt labels(first: 100) { nodes { name } }";

    /**
     * The other query builders share this helper, which wraps a field selection in a repository
     * lookup by owner and name.
     */
    static String repository(Object owner, Object repo, String fields) {
        return "{ repository(owner: \"" + owner + "\", name: \"" + repo + "\") { " + fields + " } }";
    }

    public Object invoke(Object owner, Object repo, Object filters, Object orderBy) {
        return new AFunction() {
            public Object invoke(Object paging) {
                // filters is appended right after paging with no separator, so it must start with
                // its own comma or be empty.
                return repository(owner, repo, "issues(" + paging + filters + ", orderBy: " + orderBy + ") { " + PAGE_INFO
                        + "nodes { " + ISSUE_FIELDS + " } }");
            }
        };
    }
}
