/*
 * Loads every graph user of an account from *graph-url*, following continuation tokens across
 * pages.
 */
package ixravan.features.repository_provider.azure;

import clojure.lang.*;

import static ixravan.features.repository_provider.azure.api$api_request_STAR_.*;

public final class api$get_acc_members extends AFunction {
    public Object invoke(Object client, Object acc) {
        return cv("api-paginated-load", client, RT.var(NS, "*graph-url*").deref() + str(acc) + "/_apis/graph/users", null);
    }
}
