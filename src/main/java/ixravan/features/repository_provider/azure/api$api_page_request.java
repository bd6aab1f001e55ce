/*
 * Fetches one page of an Azure list. A cursor from the state is sent as continuationToken. It
 * returns the items from the body's "value" and the next cursor from the x-ms-continuationtoken
 * response header.
 */
package ixravan.features.repository_provider.azure;

import clojure.lang.*;

import static ixravan.features.repository_provider.azure.api$api_request_STAR_.*;

public final class api$api_page_request extends AFunction {
    public Object invoke(Object client, Object state, Object url, Object params) {
        // Without a cursor, params go out unchanged, which is how the first page is requested.
        Object p = get(state, "cursor") == null ? params : RT.assoc(params, k("query-params"), RT.assoc(get(params, "query-params"), "continuationToken", get(state, "cursor")));
        Object resp = self.invoke(client, k("get"), url, p);
        // self returns the raw response with the body as a string, so the JSON is parsed here with
        // keyword keys.
        Object body = RT.var("cheshire.core", "parse-string").invoke(get(resp, "body"), true);
        Object page = RT.map(k("items"), get(body, "value"), k("cursor"), RT.get(get(resp, "headers"), "x-ms-continuationtoken"));
        // When the state has :add-page, the page goes through it with the state, so callers can
        // gather results across calls.
        return get(state, "add-page") == null ? page : ((IFn) get(state, "add-page")).invoke(state, page);
    }
}
