/*
 * Bundles a commit SHA, comments, a review name and a body function into the namespaced review map
 * that the later review steps read and extend.
 */
package ixravan.features.repository_provider.github;

import clojure.lang.*;

public final class review$review_spec extends AFunction {
    public Object invoke(Object sha, Object comments, Object reviewName, Object bodyFn) {
        return RT.map(Keyword.intern("review", "sha"), sha, Keyword.intern("review", "comments"), comments,
                Keyword.intern("review", "name"), reviewName, Keyword.intern("review", "body-fn"), bodyFn);
    }
}
