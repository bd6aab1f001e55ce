/*
 * Collects the nodes of every page of a cursor-paged query into one vector. It loops over get-page
 * and hands each body to dataFn, which reaches the part holding nodes and pageInfo, then appends
 * the nodes. It stops once continue? on that data, or continueFn on the page's nodes, is false.
 * Otherwise the endCursor becomes the next after.
 */
package ixravan.features.pm_data.github;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.PersistentArrayMap;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

public final class github_api_v4$get_paged_data extends AFunction {
    static final String NS = "ixravan.features.pm-data.github.github-api-v4";
    public static final Var getPage = RT.var(NS, "get-page");
    public static final Var continueQ = RT.var(NS, "continue?");
    public static final Var defaultPageSize = RT.var(NS, "default-page-size");
    public static final Var defaultBackoff = RT.var(NS, "default-backoff");
    public static final Var into = RT.var("clojure.core", "into");
    public static final Var getIn = RT.var("clojure.core", "get-in");
    static final Keyword PAGE_SIZE = Keyword.intern("page-size");
    static final Keyword BACKOFF = Keyword.intern("backoff");

    /**
     * Builds a dataFn that walks a key path into the body: path(:repository, :issues) maps a body
     * to (get-in body [:repository :issues]).
     */
    static IFn path(Object... keys) {
        return new AFunction() {
            public Object invoke(Object body) {
                return getIn.invoke(body, RT.vector(keys));
            }
        };
    }

    /**
     * Without a continueFn, pages are read until continue? says to stop.
     */
    public Object invoke(Object apiClient, Object queryFn, Object dataFn) {
        return invoke(apiClient, queryFn, dataFn, RT.var("clojure.core", "constantly").invoke(true));
    }

    public Object invoke(Object apiClient, Object queryFn, Object dataFn, Object continueFn) {
        return invoke(apiClient, queryFn, dataFn, continueFn, PersistentArrayMap.EMPTY);
    }

    public Object invoke(Object apiClient, Object queryFn, Object dataFn, Object continueFn, Object opts) {
        // An explicit nil backoff also falls back to the default, whereas page-size uses the
        // default only when the key is missing altogether.
        Object backoff = RT.get(opts, BACKOFF) != null ? RT.get(opts, BACKOFF) : defaultBackoff.deref();
        Object pageSize = RT.get(opts, PAGE_SIZE, defaultPageSize.deref());
        // A nil after makes paging-str leave out the cursor, so the first request starts at the
        // beginning.
        Object after = null;
        Object result = PersistentVector.EMPTY;
        while (true) {
            Object page = getPage.invoke(apiClient, queryFn, RT.map(Keyword.intern("after"), after, PAGE_SIZE, pageSize, BACKOFF, backoff));
            // The size that finally succeeded is carried forward, so after one shrink the later
            // pages do not go back to the larger size.
            pageSize = RT.get(page, PAGE_SIZE);
            Object data = ((IFn) dataFn).invoke(RT.get(page, Keyword.intern("body")));
            Object nodes = RT.get(data, Keyword.intern("nodes"));
            result = into.invoke(result, nodes);
            // Both checks run after the nodes are added, so the last page's nodes are always in
            // the result; continueFn is not called when continue? is already false.
            if (!RT.booleanCast(continueQ.invoke(data)) || !RT.booleanCast(((IFn) continueFn).invoke(nodes))) {
                return result;
            }
            after = RT.get(RT.get(data, Keyword.intern("pageInfo")), Keyword.intern("endCursor"));
        }
    }
}
