/*
 * Ranks value as one plus the count of strictly greater values, so ties share a rank. For example,
 * 5 among 7, 5, 5, 2 ranks 2.
 */
package ixravan.public_results;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.RT;

public final class unit_quality$metric_peers extends AFunction {
    public Object invoke(Object values, Object value) {
        long rank = 1;
        for (ISeq s = RT.seq(values); s != null; s = s.next()) {
            rank += ((Number) s.first()).doubleValue() > ((Number) value).doubleValue() ? 1 : 0;
        }
        return rank;
    }
}
