/*
 * Formats the Code Health change between two scores by delegating to text's score-move, so 7.2 and
 * 8.1 give "7.20 → 8.10".
 */
package ixravan.features.delta.result.reborn;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

public final class verdict$code_health_move extends AFunction {
    public static final Var scoreMove = RT.var("ixravan.features.delta.result.reborn.text", "score-move");

    public Object invoke(Object oldCodeHealth, Object codeHealth) {
        return ((IFn) scoreMove.getRawRoot()).invoke(oldCodeHealth, codeHealth);
    }
}
