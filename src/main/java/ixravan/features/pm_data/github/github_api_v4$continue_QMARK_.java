/*
 * Reads pageInfo.hasNextPage from a GraphQL connection, giving nil when pageInfo is absent.
 */
package ixravan.features.pm_data.github;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

public final class github_api_v4$continue_QMARK_ extends AFunction {
    public Object invoke(Object data) {
        return RT.get(RT.get(data, Keyword.intern("pageInfo")), Keyword.intern("hasNextPage"));
    }
}
