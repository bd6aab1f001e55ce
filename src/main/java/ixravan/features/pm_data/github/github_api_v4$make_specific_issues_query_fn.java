/*
 * Builds a search query for chosen issue numbers in one repository, as a paging-to-query function
 * whose nodes carry the same issue fields as the issues query.
 */
package ixravan.features.pm_data.github;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.RT;

import java.util.StringJoiner;

public final class github_api_v4$make_specific_issues_query_fn extends AFunction {
    public Object invoke(Object owner, Object repo, Object ticketIds) {
        // The ids are joined once, before the function is returned: [12 40] gives "12 OR 40", and
        // the search text becomes repo:owner/name is:issue 12 OR 40.
        StringJoiner ids = new StringJoiner(" OR ");
        for (ISeq s = RT.seq(ticketIds); s != null; s = s.next()) {
            ids.add(String.valueOf(s.first()));
        }
        return new AFunction() {
            public Object invoke(Object paging) {
                return "{ search(query: \"repo:" + owner + "/" + repo + " is:issue " + ids + "\", type: ISSUE, " + paging + ") { "
                        + github_api_v4$make_issues_query_fn.PAGE_INFO + "nodes { ... on Issue { "
                        + github_api_v4$make_issues_query_fn.ISSUE_FIELDS + " } } } }";
            }
        };
    }
}
