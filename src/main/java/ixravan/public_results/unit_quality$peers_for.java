/*
 * Attaches a :peers map to one unit entry. For each ranked metric where the entry has a numeric
 * value, it records the rank among all units' values, how many values there are and their median.
 * valuesByMetric comes from with-peers, which gathers each metric's values across every entry.
 */
package ixravan.public_results;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Var;

public final class unit_quality$peers_for extends AFunction {
    public static final Var rankedMetrics = RT.var("ixravan.public-results.unit-quality", "ranked-metrics");
    public static final Var metricValue = RT.var("ixravan.public-results.unit-quality", "metric-value");
    public static final Var metricPeers = RT.var("ixravan.public-results.unit-quality", "metric-peers");
    public static final Var median = RT.var("ixravan.public-results.unit-quality", "median");

    public Object invoke(Object valuesByMetric, Object entry) {
        IPersistentMap peers = PersistentArrayMap.EMPTY;
        for (ISeq s = RT.seq(rankedMetrics.getRawRoot()); s != null; s = s.next()) {
            Object value = ((IFn) metricValue.getRawRoot()).invoke(entry, s.first()), values = RT.get(valuesByMetric, s.first());
            // A metric the entry lacks gets no peers entry at all, rather than an empty rank.
            if (value != null) {
                peers = peers.assoc(s.first(), RT.map(Keyword.intern("rank"), ((IFn) metricPeers.getRawRoot()).invoke(values, value),
                        Keyword.intern("of"), (long) RT.count(values), Keyword.intern("median"), ((IFn) median.getRawRoot()).invoke(values)));
            }
        }
        return RT.assoc(entry, Keyword.intern("peers"), peers);
    }
}
