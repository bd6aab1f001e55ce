/*
 * Positions one gate row on the card. Rows sit 19 units apart starting at 56, with the dot 4.5
 * above the text, so index 2 gives y "94" and dot-y "89.5". The label comes from labels by gate
 * id, and the text is the measured result fitted beside it.
 */
package ixravan.features.delta.result.reborn;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class pr_card$gate_dot extends AFunction {
    static final String NS = "ixravan.features.delta.result.reborn.pr-card";
    public static final Var labels = RT.var(NS, "labels");
    public static final Var fit = RT.var(NS, "fit");
    public static final Var measured = RT.var(NS, "measured");
    public static final Var px = RT.var(NS, "px");

    public Object invoke(Object index, Object row) {
        double y = 56 + 19 * ((Number) index).doubleValue();
        Object label = RT.get(labels.getRawRoot(), RT.get(row, Keyword.intern("gate")));
        IFn toPx = (IFn) px.getRawRoot();
        // The status must be a keyword here. Its name, "fail" or "pass", is handed on as a plain
        // string.
        return RT.map(Keyword.intern("status"), ((Keyword) RT.get(row, Keyword.intern("status"))).getName(),
                Keyword.intern("y"), toPx.invoke(y), Keyword.intern("dot-y"), toPx.invoke(y - 4.5),
                Keyword.intern("label"), label,
                Keyword.intern("text"), ((IFn) fit.getRawRoot()).invoke(label, ((IFn) measured.getRawRoot()).invoke(row)));
    }
}
