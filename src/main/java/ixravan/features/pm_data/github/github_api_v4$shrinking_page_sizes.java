/*
 * Gives the lazy, endless sequence of page sizes to try: first the requested size, then each one
 * halved, never going below min-page-size.
 */
package ixravan.features.pm_data.github;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

public final class github_api_v4$shrinking_page_sizes extends AFunction {
    public static final Var iterate = RT.var("clojure.core", "iterate");
    public static final Var minPageSize = RT.var("ixravan.features.pm-data.github.github-api-v4", "min-page-size");

    public Object invoke(Object pageSize) {
        return iterate.invoke(new AFunction() {
            public Object invoke(Object size) {
                // Long division rounds down, so starting from 100 with a floor of 10 the sizes run
                // 100, 50, 25, 12, 10, 10 and so on.
                return Math.max(((Number) minPageSize.deref()).longValue(), ((Number) size).longValue() / 2);
            }
        }, pageSize);
    }
}
