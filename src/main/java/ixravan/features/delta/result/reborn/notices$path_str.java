/*
 * Strips only the leading colon from keywords, so a namespaced :src/a.clj keeps "src/a.clj"; other
 * values pass through unchanged.
 */
package ixravan.features.delta.result.reborn;

import clojure.lang.AFunction;
import clojure.lang.Keyword;

public final class notices$path_str extends AFunction {
    public Object invoke(Object path) {
        return path instanceof Keyword ? path.toString().substring(1) : path;
    }
}
