/*
 * Lists one project's repositories as a single page, using the project's :account and :id. Items
 * are mapped through repository-item-xf, and the cursor is always null, so paging stops after this
 * page.
 */
package ixravan.features.repository_provider.azure;

import clojure.lang.*;

import static ixravan.features.repository_provider.azure.api$api_request_STAR_.*;

public final class api$get_project_repositories extends AFunction {
    public Object invoke(Object client, Object state) {
        Object p = get(state, "project");
        Object v = get(cv("api-request", client, k("get"), api(null) + get(p, "account") + "/" + get(p, "id") + "/_apis/git/repositories", null), "value");
        Object page = RT.map(k("items"), RT.var("clojure.core", "into").invoke(PersistentVector.EMPTY, RT.var(NS, "repository-item-xf").deref(), v), k("cursor"), null);
        // When the state has :add-page, the page is passed through it, the same way
        // api-page-request does.
        return get(state, "add-page") == null ? page : ((IFn) get(state, "add-page")).invoke(state, page);
    }
}
