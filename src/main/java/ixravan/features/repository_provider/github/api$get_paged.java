/*
 * Fetches every page of a GitHub listing, 100 items per request, and returns all items in one
 * vector.
 */
package ixravan.features.repository_provider.github;

import clojure.lang.AFunction;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

public final class api$get_paged extends AFunction {
    public static final Var apiRequest = RT.var("ixravan.features.repository-provider.github.api", "api-request");

    public Object invoke(Object client, Object url, Object k) {
        PersistentVector all = PersistentVector.EMPTY;
        for (int page = 1; ; page++) {
            // Uses & when the url already has a query and ? otherwise. For example, ".../comments"
            // on page 2 becomes ".../comments?per_page=100&page=2".
            Object r = apiRequest.invoke(client, RT.map(RT.keyword(null, "url"), url + (url.toString().contains("?") ? "&" : "?") + "per_page=100&page=" + page));
            Object items = k == null ? r : RT.get(r, k);
            for (Object s = RT.seq(items); s != null; s = RT.next(s)) all = all.cons(RT.first(s));
            // A page shorter than 100 ends the loop. 250 items take three requests (100, 100, 50);
            // 200 items also take three, the last one empty.
            if (RT.count(items) < 100) return all;
        }
    }
}
