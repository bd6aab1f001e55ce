/*
 * For each of today's configuration changes that concerns the KPI, builds a configuration-change
 * entry holding its description. It then passes the collected list to add-description-to, which
 * leaves the KPI as it is when nothing matched.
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

public final class trend_explanation$describe_configuration_changes_related_to extends AFunction {
    public static final Var changesToday = RT.var("ixravan.factors.team-code.trend-explanation", "changes-today");
    public static final Var addDescriptionTo = RT.var("ixravan.factors.team-code.trend-explanation", "add-description-to");

    public Object invoke(Object context, Object kpi) {
        PersistentVector described = PersistentVector.EMPTY;
        for (ISeq s = RT.seq(((IFn) changesToday.getRawRoot()).invoke(context)); s != null; s = s.next()) {
            Object kpis = RT.get(s.first(), Keyword.intern("kpis"));
            // A change without a :kpis key applies to every KPI. Otherwise the inner loop stops at
            // the first entry equal to the KPI's :id, and an empty :kpis collection matches
            // nothing.
            boolean related = kpis == null;
            for (ISeq k = RT.seq(kpis); k != null && !related; k = k.next()) {
                related = Util.equiv(k.first(), RT.get(kpi, Keyword.intern("id")));
            }
            if (related) {
                described = described.cons(RT.map(Keyword.intern("type"), "configuration-change",
                        Keyword.intern("description"), RT.get(s.first(), Keyword.intern("description"))));
            }
        }
        return ((IFn) addDescriptionTo.getRawRoot()).invoke(kpi, described);
    }
}
