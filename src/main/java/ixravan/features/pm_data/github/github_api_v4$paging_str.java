/*
 * Renders the GraphQL paging arguments: size 50 with no cursor gives first: 50, and a cursor c
 * adds , after: "c".
 */
package ixravan.features.pm_data.github;

import clojure.lang.AFunction;

public final class github_api_v4$paging_str extends AFunction {
    public Object invoke(Object after, Object pageSize) {
        return "first: " + pageSize + (after == null ? "" : ", after: \"" + after + "\"");
    }
}
