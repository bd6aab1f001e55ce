/*
 * Fetches one page of a paged query with retries, and returns the body together with the page size
 * that produced it. The retry helper gets the backoff time, rate and max from opts, the
 * gateway-error? predicate and a thunk. Each run of the thunk takes the next size from a shrinking
 * sequence, so a retry asks for a smaller page than the attempt before it.
 */
package ixravan.features.pm_data.github;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class github_api_v4$get_page extends AFunction {
    static final String NS = "ixravan.features.pm-data.github.github-api-v4";
    public static final Var exponentialBackoff = RT.var("ixravan.util.retry", "exponential-backoff");
    public static final Var gatewayError = RT.var(NS, "gateway-error?");
    public static final Var shrinkingPageSizes = RT.var(NS, "shrinking-page-sizes");
    public static final Var getData = RT.var(NS, "get-data");
    public static final Var pagingStr = RT.var(NS, "paging-str");

    public Object invoke(Object apiClient, Object queryFn, Object opts) {
        Object after = RT.get(opts, Keyword.intern("after"));
        Object backoff = RT.get(opts, Keyword.intern("backoff"));
        // The sequence is held in a one-slot array so the anonymous thunk can advance it across
        // calls; the first call uses the requested size itself.
        Object[] sizes = {shrinkingPageSizes.invoke(RT.get(opts, Keyword.intern("page-size")))};
        return exponentialBackoff.invoke(RT.get(backoff, Keyword.intern("time")), RT.get(backoff, Keyword.intern("rate")),
                RT.get(backoff, Keyword.intern("max")), gatewayError.getRawRoot(), new AFunction() {
                    public Object invoke() {
                        Object size = RT.first(sizes[0]);
                        sizes[0] = RT.next(sizes[0]);
                        // The page size is returned so the caller can keep using the reduced size
                        // for the following pages.
                        return RT.map(Keyword.intern("body"), getData.invoke(apiClient, ((IFn) queryFn).invoke(pagingStr.invoke(after, size))),
                                Keyword.intern("page-size"), size);
                    }
                });
    }
}
