/*
 * Cleans up after a sticky review: leftovers go to the delete-reviews operation and stale reviews
 * go to minimize-reviews, both read from *sticky-api* at call time.
 */
package ixravan.features.repository_provider.github;

import clojure.lang.*;

public final class review$tidy_reviews_BANG_ extends AFunction {
    public static final Var stickyApi = RT.var("ixravan.features.repository-provider.github.review", "*sticky-api*");

    public Object invoke(Object client, Object leftovers, Object stale) {
        Object api = stickyApi.deref();
        // Each operation is skipped when its list is empty or null.
        if (RT.seq(leftovers) != null) ((IFn) RT.get(api, Keyword.intern("delete-reviews"))).invoke(client, leftovers);
        if (RT.seq(stale) != null) ((IFn) RT.get(api, Keyword.intern("minimize-reviews"))).invoke(client, stale);
        return null;
    }
}
