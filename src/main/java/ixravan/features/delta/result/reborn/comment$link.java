/*
 * Builds a {:label :url} map, or returns null when the URL is null so callers can test for the
 * missing link.
 */
package ixravan.features.delta.result.reborn;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

public final class comment$link extends AFunction {
    public Object invoke(Object label, Object url) {
        return url == null ? null : RT.map(Keyword.intern("label"), label, Keyword.intern("url"), url);
    }
}
