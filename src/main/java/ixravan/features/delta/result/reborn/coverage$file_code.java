/*
 * Adds a :code entry to a file map, holding its file name as a code span with the table flag
 * always false.
 */
package ixravan.features.delta.result.reborn;

import clojure.lang.AFunction;
import clojure.lang.Associative;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class coverage$file_code extends AFunction {
    public static final Var codeSpan = RT.var("ixravan.features.delta.result.reborn.text", "code-span");

    public Object invoke(Object file) {
        return ((Associative) file).assoc(Keyword.intern("code"),
                ((IFn) codeSpan.getRawRoot()).invoke(RT.get(file, Keyword.intern("file-name")), Boolean.FALSE));
    }
}
