/*
 * Makes a predicate over a page of nodes that is true while the last node's updatedAt is after
 * since, and always true when since is nil.
 */
package ixravan.features.pm_data.github;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

import java.time.Instant;

public final class github_api_v4$__GT_not_old_enough_fn extends AFunction {
    public static final Var last = RT.var("clojure.core", "last");

    public Object invoke(Object since) {
        return new AFunction() {
            public Object invoke(Object nodes) {
                // Both values are parsed as ISO-8601 instants. An updatedAt equal to since gives
                // false.
                return since == null || Instant.parse((String) RT.get(last.invoke(nodes), Keyword.intern("updatedAt")))
                        .isAfter(Instant.parse(String.valueOf(since)));
            }
        };
    }
}
