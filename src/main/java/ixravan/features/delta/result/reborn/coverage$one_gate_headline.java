/*
 * Formats the headline for a single coverage gate. A failed gate reads "…: stat, required X", and
 * a passing gate reads "…: stat (X)", where X is the row's already formatted :required text.
 */
package ixravan.features.delta.result.reborn;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

public final class coverage$one_gate_headline extends AFunction {
    public Object invoke(Object row) {
        String text = RT.get(row, Keyword.intern("mark")) + " IxraVan · " + RT.get(row, Keyword.intern("name")) + ": "
                + RT.get(row, Keyword.intern("stat"));
        return RT.booleanCast(RT.get(row, Keyword.intern("failed?")))
                ? text + ", required " + RT.get(row, Keyword.intern("required")) : text + " (" + RT.get(row, Keyword.intern("required")) + ")";
    }
}
