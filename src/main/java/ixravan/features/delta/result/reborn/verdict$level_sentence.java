/*
 * Explains an unhealthy or problematic Code Health in a sentence with the score formatted by
 * score-str. It returns nil for a healthy score or a nil input.
 */
package ixravan.features.delta.result.reborn;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

public final class verdict$level_sentence extends AFunction {
    public static final Var level = RT.var("ixravan.features.delta.result.reborn.verdict", "level");
    public static final Var scoreStr = RT.var("ixravan.features.delta.result.reborn.text", "score-str");

    public Object invoke(Object codeHealth) {
        if (codeHealth == null) {
            return null;
        }
        Object band = ((IFn) level.getRawRoot()).invoke(codeHealth);
        String score = (String) ((IFn) scoreStr.getRawRoot()).invoke(codeHealth);
        // Identity comparison holds because level returns interned keywords. 3.5 gives the
        // unhealthy sentence with "3.50", and 6 gives the problematic one with "6.00".
        if (band == RT.keyword(null, "unhealthy")) {
            return "The changed files have unhealthy Code Health (" + score + "): costly to change and prone to defects.";
        }
        return band == RT.keyword(null, "problematic")
                ? "The changed files have problematic Code Health (" + score + "), below the healthy band that starts at 9."
                : null;
    }
}
