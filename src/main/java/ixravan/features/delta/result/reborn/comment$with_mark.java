/*
 * Adds a :mark entry to a row by looking up the row's :status in the verdict marks map. If the
 * status has no mark, :mark is null.
 */
package ixravan.features.delta.result.reborn;

import clojure.lang.AFunction;
import clojure.lang.Associative;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class comment$with_mark extends AFunction {
    public static final Var marks = RT.var("ixravan.features.delta.result.reborn.verdict", "marks");

    public Object invoke(Object row) {
        return ((Associative) row).assoc(Keyword.intern("mark"), RT.get(marks.getRawRoot(), RT.get(row, Keyword.intern("status"))));
    }
}
