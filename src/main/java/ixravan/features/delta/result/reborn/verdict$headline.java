/*
 * Builds the one-line headline from three parts. They are a pass or fail mark taken from marks,
 * the gate count summary from gates-text, and the Code Health move when any file is scored.
 */
package ixravan.features.delta.result.reborn;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

public final class verdict$headline extends AFunction {
    public static final Var gatesVerdict = RT.var("ixravan.features.delta.result.reborn.gates", "verdict");
    public static final Var marks = RT.var("ixravan.features.delta.result.reborn.verdict", "marks");
    public static final Var gatesText = RT.var("ixravan.features.delta.result.reborn.verdict", "gates-text");
    public static final Var scored = RT.var("ixravan.features.delta.result.reborn.verdict", "scored?");
    public static final Var codeHealthMove = RT.var("ixravan.features.delta.result.reborn.verdict", "code-health-move");

    public Object invoke(Object presentable) {
        // The verdict from the gates namespace must carry a numeric :failed, read via longValue.
        // Any failure picks the fail mark.
        Object counts = ((IFn) gatesVerdict.getRawRoot()).invoke(RT.get(presentable, RT.keyword(null, "qg-summary")));
        boolean failed = ((Number) RT.get(counts, RT.keyword(null, "failed"))).longValue() > 0;
        String line = RT.get(marks.getRawRoot(), RT.keyword(null, failed ? "fail" : "pass")) + " IxraVan \u00b7 "
                + ((IFn) gatesText.getRawRoot()).invoke(counts);
        // Scored results append, for example, " · Code Health 7.20 → 8.10". An old-code-health
        // that is nil or zero shows only the current score.
        if (RT.booleanCast(((IFn) scored.getRawRoot()).invoke(presentable))) {
            line += " \u00b7 Code Health " + ((IFn) codeHealthMove.getRawRoot()).invoke(
                    RT.get(presentable, RT.keyword(null, "old-code-health")), RT.get(presentable, RT.keyword(null, "code-health")));
        }
        return line;
    }
}
