/*
 * Maps a score onto a distance along the track. The score is clamped to 1–10 and scaled linearly,
 * so with a width of 180 a score of 5.5 gives 90 and a score of 0.5 gives 0.
 */
package ixravan.features.delta.result.reborn;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class pr_card$along extends AFunction {
    public static final Var track = RT.var("ixravan.features.delta.result.reborn.pr-card", "track");

    public Object invoke(Object score) {
        double s = Math.max(1, Math.min(10, ((Number) score).doubleValue()));
        return (s - 1) / 9 * ((Number) RT.get(track.getRawRoot(), Keyword.intern("width"))).doubleValue();
    }
}
