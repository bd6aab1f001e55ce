/*
 * Collects every item of a paged Azure list by calling api-page-request over and over until no
 * continuation cursor comes back.
 */
package ixravan.features.repository_provider.azure;

import clojure.lang.*;

import static ixravan.features.repository_provider.azure.api$api_request_STAR_.*;

public final class api$api_paginated_load extends AFunction {
    public Object invoke(Object client, Object url, Object params) {
        ITransientCollection all = PersistentVector.EMPTY.asTransient();
        Object cursor = null;
        do {
            // The state holds only :cursor, so no :add-page hook runs; the first pass sends a null
            // cursor and so gets the first page.
            Object page = cv("api-page-request", client, RT.map(k("cursor"), cursor), url, params);
            for (ISeq s = RT.seq(get(page, "items")); s != null; s = s.next()) all = all.conj(s.first());
            cursor = get(page, "cursor");
        } while (cursor != null);
        return all.persistent();
    }
}
