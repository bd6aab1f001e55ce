/*
 * Formats a score with two decimals through decimal-str, so 7.5 gives "7.50". score-move and
 * level-sentence use it.
 */
package ixravan.features.delta.result.reborn;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

public final class text$score_str extends AFunction {
    public static final Var decimalStr = RT.var("ixravan.features.delta.result.reborn.text", "decimal-str");

    public Object invoke(Object score) {
        return ((IFn) decimalStr.getRawRoot()).invoke(2L, score);
    }
}
