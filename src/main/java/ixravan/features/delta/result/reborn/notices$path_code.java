/*
 * Renders a path as a code span. Keywords are first turned into plain text by path-str, and
 * code-span is then called with false as its second argument.
 */
package ixravan.features.delta.result.reborn;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

public final class notices$path_code extends AFunction {
    public static final Var pathStr = RT.var("ixravan.features.delta.result.reborn.notices", "path-str");
    public static final Var codeSpan = RT.var("ixravan.features.delta.result.reborn.text", "code-span");

    public Object invoke(Object path) {
        return ((IFn) codeSpan.getRawRoot()).invoke(((IFn) pathStr.getRawRoot()).invoke(path), Boolean.FALSE);
    }
}
