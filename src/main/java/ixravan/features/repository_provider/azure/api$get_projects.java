/*
 * Fetches one page of an account's projects. It keeps private projects only when privateProjects
 * is truthy, tags each kept project with the account, and leaves the cursor as it is so the next
 * page can still be requested.
 */
package ixravan.features.repository_provider.azure;

import clojure.lang.*;

import static ixravan.features.repository_provider.azure.api$api_request_STAR_.*;

public final class api$get_projects extends AFunction {
    public Object invoke(Object client, Object privateProjects, Object state) {
        // :add-page is removed before the request, so the hook runs once, here, on the filtered
        // page rather than inside api-page-request.
        Object page = cv("api-page-request", client, RT.dissoc(state, k("add-page")), api(null) + get(state, "account") + "/_apis/projects", null);
        ITransientCollection items = PersistentVector.EMPTY.asTransient();
        for (ISeq s = RT.seq(get(page, "items")); s != null; s = s.next())
            if (RT.booleanCast(privateProjects) || "public".equals(get(s.first(), "visibility"))) items = items.conj(RT.assoc(s.first(), k("account"), get(state, "account")));
        page = RT.assoc(page, k("items"), items.persistent());
        return get(state, "add-page") == null ? page : ((IFn) get(state, "add-page")).invoke(state, page);
    }
}
