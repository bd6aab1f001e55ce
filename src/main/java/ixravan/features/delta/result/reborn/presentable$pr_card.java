/*
 * Renders the pull-request card by passing the presentable and the current gate-names root value
 * to the pr-card namespace's svg function, returning its result unchanged.
 */
package ixravan.features.delta.result.reborn;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

public final class presentable$pr_card extends AFunction {
    public static final Var svg = RT.var("ixravan.features.delta.result.reborn.pr-card", "svg");
    public static final Var gateNames = RT.var("ixravan.features.delta.result.reborn.presentable", "gate-names");

    public Object invoke(Object presentable) {
        return ((IFn) svg.getRawRoot()).invoke(presentable, gateNames.getRawRoot());
    }
}
