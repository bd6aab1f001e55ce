/*
 * Lists the repository's outgoing pull requests in every state, newest first, that pass the :since
 * predicate.
 */
package ixravan.features.repository_provider.bitbucket_server;

import clojure.lang.*;

import static ixravan.features.repository_provider.bitbucket_server.api$api_request_STAR_.*;

public final class api$get_all_pull_requests extends AFunction {
    public Object invoke(Object client, Object repo, Object options) {
        IFn recent = (IFn) vcall(NS, "->not-old-enough-fn", get(options, "since"));
        // The same predicate stops paging after a page that holds an older PR, and the filter then
        // drops the older ones that page still returned.
        Object prs = vcall(NS, "get-paged-data", client, repoUrl(repo) + "/pull-requests",
                RT.map(k("query-params"), RT.map(k("state"), "ALL", k("direction"), "OUTGOING", k("order"), "NEWEST")), recent);
        return vcall("clojure.core", "filterv", recent, prs);
    }
}
