/*
 * Gives the absolute horizontal position of a score: the track's x plus the clamped distance from
 * along, so x 20 and an along value of 90 give 110. along must return a Double for the cast to
 * hold.
 */
package ixravan.features.delta.result.reborn;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class pr_card$x_of extends AFunction {
    public static final Var track = RT.var("ixravan.features.delta.result.reborn.pr-card", "track");
    public static final Var along = RT.var("ixravan.features.delta.result.reborn.pr-card", "along");

    public Object invoke(Object score) {
        return ((Number) RT.get(track.getRawRoot(), Keyword.intern("x"))).doubleValue() + (Double) ((IFn) along.getRawRoot()).invoke(score);
    }
}
