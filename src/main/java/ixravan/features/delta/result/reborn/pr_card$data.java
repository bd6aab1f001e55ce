/*
 * Assembles the template data for the PR card from a presentable result p and its options. The
 * gate verdict counts drive the verdict text and class. The files kept by scored feed both the
 * bars and the caption. The rows from gate-rows become positioned gate dots. The health part gets
 * p together with the scored? flag, so an unscored result shows only a track.
 */
package ixravan.features.delta.result.reborn;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.ArrayList;
import java.util.List;

public final class pr_card$data extends AFunction {
    static final String NS = "ixravan.features.delta.result.reborn.pr-card";
    public static final Var gateRows = RT.var(NS, "gate-rows");
    public static final Var gateDot = RT.var(NS, "gate-dot");
    public static final Var healthPart = RT.var(NS, "health-part");
    public static final Var scored = RT.var(NS, "scored");
    public static final Var bar = RT.var(NS, "bar");
    public static final Var caption = RT.var(NS, "caption");
    public static final Var verdict = RT.var("ixravan.features.delta.result.reborn.gates", "verdict");
    public static final Var gatesText = RT.var("ixravan.features.delta.result.reborn.verdict", "gates-text");
    public static final Var isScored = RT.var("ixravan.features.delta.result.reborn.verdict", "scored?");

    /**
     * Calls f with each element's zero-based position, as a long, and the element itself, keeping
     * their order. That position sets the vertical place of gate dots and the horizontal place of
     * bars.
     */
    static Object indexed(Var f, Object xs) {
        List<Object> out = new ArrayList<>();
        for (ISeq s = RT.seq(xs); s != null; s = s.next()) out.add(((IFn) f.getRawRoot()).invoke((long) out.size(), s.first()));
        return PersistentVector.create(out);
    }

    public Object invoke(Object p, Object opts) {
        Object counts = ((IFn) verdict.getRawRoot()).invoke(RT.get(p, Keyword.intern("qg-summary")));
        // files is computed once, so the bars and the caption count exactly the same files.
        Object files = ((IFn) scored.getRawRoot()).invoke(RT.get(RT.get(p, Keyword.intern("result")), Keyword.intern("file-results")));
        // Any failed gate marks the whole card "fail". Zero failures, including no gates at all,
        // give "pass".
        boolean failed = ((Number) RT.get(counts, Keyword.intern("failed"))).longValue() > 0;
        return RT.mapUniqueKeys(Keyword.intern("verdict"), ((IFn) gatesText.getRawRoot()).invoke(counts),
                Keyword.intern("verdict-class"), failed ? "fail" : "pass",
                Keyword.intern("health"), ((IFn) healthPart.getRawRoot()).invoke(p, ((IFn) isScored.getRawRoot()).invoke(p)),
                Keyword.intern("gates"), indexed(gateDot, ((IFn) gateRows.getRawRoot()).invoke(p, RT.get(opts, Keyword.intern("gate-names")))),
                Keyword.intern("bars"), indexed(bar, files), Keyword.intern("caption"), ((IFn) caption.getRawRoot()).invoke(files));
    }
}
