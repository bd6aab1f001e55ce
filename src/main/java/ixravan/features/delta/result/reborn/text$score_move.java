/*
 * Describes a score change as "old → new" through score-str, or gives only the new score.
 */
package ixravan.features.delta.result.reborn;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

public final class text$score_move extends AFunction {
    public static final Var scoreStr = RT.var("ixravan.features.delta.result.reborn.text", "score-str");

    public Object invoke(Object oldScore, Object score) {
        IFn str = (IFn) scoreStr.getRawRoot();
        Object now = str.invoke(score);
        // A missing or zero old score counts as no baseline.
        if (oldScore == null || ((Number) oldScore).doubleValue() == 0) {
            return now;
        }
        Object was = str.invoke(oldScore);
        // Scores that are equal after two-decimal formatting show once: 8.001 and 8.004 both give
        // "8.00".
        return was.equals(now) ? now : was + " \u2192 " + now;
    }
}
