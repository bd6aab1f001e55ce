/*
 * Builds one NUMBER report data point with the given title and count.
 */
package ixravan.features.repository_provider.bitbucket;

import clojure.lang.*;

public final class result$violations_data extends AFunction {
    public Object invoke(Object title, Object cnt) {
        return RT.map(Keyword.intern("title"), title, Keyword.intern("type"), "NUMBER", Keyword.intern("value"), cnt);
    }
}
