/*
 * Requests one page of a paged GET through api-request and returns {:items, :cursor}, where a nil
 * cursor marks the last page.
 */
package ixravan.features.repository_provider.bitbucket_server;

import clojure.lang.*;

import static ixravan.features.repository_provider.bitbucket_server.api$api_request_STAR_.*;

public final class api$api_page_request extends AFunction {
    public Object invoke(Object client, Object paging, Object url, Object params) {
        // The paging :cursor becomes start (default 0) and :add-page becomes limit (default 100),
        // so cursor 200 gives start=200&limit=100, merged over any query params the caller gave.
        Object q = RT.assoc(RT.assoc(get(params, "query-params"), k("start"), RT.get(paging, k("cursor"), 0)), k("limit"), RT.get(paging, k("add-page"), 100));
        Object page = vcall(NS, "api-request", client, k("get"), url, RT.assoc(params, k("query-params"), q));
        return RT.map(k("items"), RT.get(page, k("values"), PersistentVector.EMPTY), k("cursor"), RT.booleanCast(get(page, "isLastPage")) ? null : get(page, "nextPageStart"));
    }
}
