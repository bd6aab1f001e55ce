/*
 * Collects every item of a paged listing into one vector. It GETs the url, appends that page's
 * :values in order, and then follows the page's :next until :next is absent.
 */
package ixravan.features.repository_provider.bitbucket;

import clojure.lang.*;

import static ixravan.features.repository_provider.bitbucket.api$api_request.*;

public final class api$get_paged extends AFunction {
    public static final Var request = RT.var("ixravan.features.repository-provider.bitbucket.api", "api-request");

    public Object invoke(Object client, Object url) {
        PersistentVector all = PersistentVector.EMPTY;
        // A nil url returns an empty vector without sending any request.
        for (Object next = url; next != null; ) {
            Object page = request.invoke(client, k("get"), next, null);
            for (ISeq s = RT.seq(get(page, "values")); s != null; s = s.next()) all = all.cons(s.first());
            next = get(page, "next");
        }
        return all;
    }
}
