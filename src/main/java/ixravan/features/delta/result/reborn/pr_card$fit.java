/*
 * Fits a gate's result text into the space the gate line leaves after its label. That room is the
 * line width minus the measured width of the label plus one space, and it is passed to fit-width.
 * A label wider than the line gives a negative room.
 */
package ixravan.features.delta.result.reborn;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.Numbers;
import clojure.lang.RT;
import clojure.lang.Var;

public final class pr_card$fit extends AFunction {
    public static final Var gateLine = RT.var("ixravan.features.delta.result.reborn.pr-card", "gate-line");
    public static final Var textWidth = RT.var("ixravan.features.delta.result.reborn.text", "text-width");
    public static final Var fitWidth = RT.var("ixravan.features.delta.result.reborn.text", "fit-width");

    public Object invoke(Object label, Object result) {
        Object size = RT.get(gateLine.getRawRoot(), Keyword.intern("font-size"));
        Object room = Numbers.minus(RT.get(gateLine.getRawRoot(), Keyword.intern("width")),
                ((IFn) textWidth.getRawRoot()).invoke(size, label + " "));
        return ((IFn) fitWidth.getRawRoot()).invoke(size, room, result);
    }
}
