/*
 * Lists a delta description for each sub-KPI of the current KPI whose value differs from a sub-KPI
 * with the same :id in the previous sample. The outer loop follows the current KPI's order and the
 * inner loop scans the whole previous list, so an :id repeated in the previous sample yields one
 * description per matching entry. Sub-KPIs found on only one side produce nothing.
 */
package ixravan.factors.team_code;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

public final class trend_explanation$described_change_between extends AFunction {
    public static final Var changed = RT.var("ixravan.factors.team-code.trend-explanation", "delta-changed?");
    public static final Var describeDeltaIn = RT.var("ixravan.factors.team-code.trend-explanation", "describe-delta-in");

    public Object invoke(Object previousSample, Object currentKpi) {
        PersistentVector described = PersistentVector.EMPTY;
        for (ISeq s = RT.seq(RT.get(currentKpi, Keyword.intern("sub-kpis"))); s != null; s = s.next()) {
            for (ISeq p = RT.seq(RT.get(previousSample, Keyword.intern("sub-kpis"))); p != null; p = p.next()) {
                if (Util.equiv(RT.get(p.first(), Keyword.intern("id")), RT.get(s.first(), Keyword.intern("id")))
                        && RT.booleanCast(((IFn) changed.getRawRoot()).invoke(p.first(), s.first()))) {
                    described = described.cons(((IFn) describeDeltaIn.getRawRoot()).invoke(p.first(), s.first()));
                }
            }
        }
        return described;
    }
}
