/*
 * Ranks every entry against the others in two passes. The first pass collects, per ranked metric,
 * the numeric values of all entries that have one. The second hands that table and each entry to
 * peers-for. The first pass must finish before any ranking, since a rank depends on every entry.
 */
package ixravan.public_results;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.ISeq;
import clojure.lang.PersistentArrayMap;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

public final class unit_quality$with_peers extends AFunction {
    public static final Var rankedMetrics = RT.var("ixravan.public-results.unit-quality", "ranked-metrics");
    public static final Var metricValue = RT.var("ixravan.public-results.unit-quality", "metric-value");
    public static final Var peersFor = RT.var("ixravan.public-results.unit-quality", "peers-for");

    public Object invoke(Object entries) {
        IPersistentMap byMetric = PersistentArrayMap.EMPTY;
        for (ISeq m = RT.seq(rankedMetrics.getRawRoot()); m != null; m = m.next()) {
            PersistentVector values = PersistentVector.EMPTY;
            for (ISeq s = RT.seq(entries); s != null; s = s.next()) {
                Object v = ((IFn) metricValue.getRawRoot()).invoke(s.first(), m.first());
                // Entries lacking the metric are left out, so the :of count covers only units that
                // have a value.
                values = v == null ? values : values.cons(v);
            }
            byMetric = byMetric.assoc(m.first(), values);
        }
        PersistentVector out = PersistentVector.EMPTY;
        for (ISeq s = RT.seq(entries); s != null; s = s.next()) {
            out = out.cons(((IFn) peersFor.getRawRoot()).invoke(byMetric, s.first()));
        }
        return out;
    }
}
