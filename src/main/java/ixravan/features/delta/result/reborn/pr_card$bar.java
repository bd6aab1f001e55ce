/*
 * Places one file's bar in the chart from its index and score, using the layout numbers in bars.
 * It also tags the bar with the file's kind from file-kind.
 */
package ixravan.features.delta.result.reborn;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class pr_card$bar extends AFunction {
    static final String NS = "ixravan.features.delta.result.reborn.pr-card";
    public static final Var bars = RT.var(NS, "bars");
    public static final Var fileKind = RT.var(NS, "file-kind");
    public static final Var px = RT.var(NS, "px");

    static double num(String key) {
        return ((Number) RT.get(bars.getRawRoot(), Keyword.intern(key))).doubleValue();
    }

    public Object invoke(Object index, Object fileResult) {
        // The height is score/10 of max-height but at least 2, so with max-height 40 a score of
        // 7.5 gives 30, and 0.2 gives 2 instead of 0.8.
        double h = Math.max(2, ((Number) RT.get(fileResult, Keyword.intern("score"))).doubleValue() / 10 * num("max-height"));
        IFn toPx = (IFn) px.getRawRoot();
        // Bars step right by step per index from x and grow upward from base, so y is base minus
        // the height. Every number passes through px.
        return RT.map(Keyword.intern("x"), toPx.invoke(num("x") + num("step") * ((Number) index).doubleValue()),
                Keyword.intern("y"), toPx.invoke(num("base") - h), Keyword.intern("height"), toPx.invoke(h),
                Keyword.intern("kind"), ((IFn) fileKind.getRawRoot()).invoke(fileResult));
    }
}
