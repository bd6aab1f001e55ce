/*
 * Packs a build state, result url and description text into the map that update-build reads.
 */
package ixravan.features.repository_provider.bitbucket;

import clojure.lang.*;

public final class result$build_update extends AFunction {
    public Object invoke(Object state, Object resultUrl, Object text) {
        return RT.map(Keyword.intern("state"), state, Keyword.intern("result-url"), resultUrl, Keyword.intern("text"), text);
    }
}
