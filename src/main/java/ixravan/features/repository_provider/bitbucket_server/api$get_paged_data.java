/*
 * Reads a paged endpoint to the end, or until continueFn rejects an item, and returns every item
 * read, in order.
 */
package ixravan.features.repository_provider.bitbucket_server;

import clojure.lang.*;

import static ixravan.features.repository_provider.bitbucket_server.api$api_request_STAR_.*;

public final class api$get_paged_data extends AFunction {
    public Object invoke(Object client, Object url, Object params) {
        return invoke(client, url, params, null);
    }

    public Object invoke(Object client, Object url, Object params, Object continueFn) {
        PersistentVector all = PersistentVector.EMPTY;
        Object cursor = 0;
        // Each page asks for 100 items; e.g. 230 items take cursors 0, 100 and 200, and the third
        // page's nil cursor ends the loop.
        while (cursor != null) {
            Object page = vcall(NS, "api-page-request", client, RT.map(k("cursor"), cursor), url, params);
            boolean more = true;
            for (ISeq s = RT.seq(get(page, "items")); s != null; s = s.next()) {
                all = all.cons(s.first());
                // A rejected item is still kept, as is the rest of its page, but no further page
                // is read.
                more = more && (continueFn == null || RT.booleanCast(((IFn) continueFn).invoke(s.first())));
            }
            cursor = more ? get(page, "cursor") : null;
        }
        return all;
    }
}
