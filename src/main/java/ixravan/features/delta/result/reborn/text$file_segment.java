/*
 * Returns the text after the last slash, or the whole path when it has none: "a/b/C.java" gives
 * "C.java".
 */
package ixravan.features.delta.result.reborn;

import clojure.lang.AFunction;

public final class text$file_segment extends AFunction {
    public Object invoke(Object path) {
        String p = (String) path;
        return p.substring(p.lastIndexOf('/') + 1);
    }
}
