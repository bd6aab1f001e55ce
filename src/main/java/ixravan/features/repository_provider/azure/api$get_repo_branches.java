/*
 * Fetches one page of branch names for the repository in state and strips the refs/heads/ prefix
 * from each name. When the state holds an add-page function, the finished page goes through it.
 */
package ixravan.features.repository_provider.azure;

import clojure.lang.*;

import static ixravan.features.repository_provider.azure.api$api_request_STAR_.*;

public final class api$get_repo_branches extends AFunction {
    public Object invoke(Object client, Object max, Object state) {
        Object ri = get(state, "repo-info");
        IPersistentVector p = (IPersistentVector) cv("repo-info->parts", ri);
        // add-page is left out of the state given to the page request, and the refs query is
        // filtered to heads/ and capped at max entries.
        Object page = cv("api-page-request", client, RT.dissoc(state, k("add-page")), api(get(ri, "host")) + p.nth(0) + "/" + p.nth(1) + "/_apis/git/repositories/" + p.nth(2) + "/refs",
                RT.map(k("query-params"), RT.map("filter", "heads/", "$top", max)));
        ITransientCollection names = PersistentVector.EMPTY.asTransient();
        for (ISeq s = RT.seq(get(page, "items")); s != null; s = s.next()) names = names.conj(cv("ref-remove-prefix", get(s.first(), "name")));
        Object items = names.persistent();
        // The default-branch fallback applies only to the first page (no cursor) and only when
        // no-branch-fallback? is not set, so an empty later page stays empty.
        if (RT.count(items) == 0 && get(state, "cursor") == null && !RT.booleanCast(get(state, "no-branch-fallback?"))) {
            Object main = cv("get-repository-master-branch", client, ri);
            if (main != null) items = RT.vector(main);
        }
        page = RT.assoc(page, k("items"), items);
        return get(state, "add-page") == null ? page : ((IFn) get(state, "add-page")).invoke(state, page);
    }
}
