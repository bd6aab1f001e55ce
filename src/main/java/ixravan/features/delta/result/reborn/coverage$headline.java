/*
 * Builds the coverage headline. A single gate gets its own detailed line. Otherwise the headline
 * is an overall pass or fail mark followed by a gates summary built from the failed and total
 * counts.
 */
package ixravan.features.delta.result.reborn;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class coverage$headline extends AFunction {
    public static final Var oneGateHeadline = RT.var("ixravan.features.delta.result.reborn.coverage", "one-gate-headline");
    public static final Var gatesText = RT.var("ixravan.features.delta.result.reborn.verdict", "gates-text");
    public static final Var marks = RT.var("ixravan.features.delta.result.reborn.verdict", "marks");

    public Object invoke(Object rows) {
        // Exactly one row delegates to one-gate-headline. Zero rows falls through and is reported
        // as a pass with a total of 0.
        if (RT.count(rows) == 1) return ((IFn) oneGateHeadline.getRawRoot()).invoke(RT.first(rows));
        long failed = 0;
        for (ISeq s = RT.seq(rows); s != null; s = s.next()) {
            if (RT.booleanCast(RT.get(s.first(), Keyword.intern("failed?")))) failed++;
        }
        // Any failed row makes the whole headline use the fail mark. Both counts are passed as
        // longs.
        return RT.get(marks.getRawRoot(), Keyword.intern(failed > 0 ? "fail" : "pass")) + " IxraVan · "
                + ((IFn) gatesText.getRawRoot()).invoke(RT.map(Keyword.intern("failed"), failed, Keyword.intern("total"), (long) RT.count(rows)));
    }
}
