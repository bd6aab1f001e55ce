/*
 * Returns the smallest :score among file results, comparing them as doubles, or null when no entry
 * has a score.
 */
package ixravan.features.delta.result.reborn;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.RT;

public final class gates$lowest_score extends AFunction {
    public static final Keyword score = RT.keyword(null, "score");

    public Object invoke(Object fileResults) {
        Object lowest = null;
        for (ISeq s = RT.seq(fileResults); s != null; s = s.next()) {
            Object v = RT.get(s.first(), score);
            // Entries with a null score are skipped. The original Number is returned rather than
            // its double value.
            if (v != null && (lowest == null || ((Number) v).doubleValue() < ((Number) lowest).doubleValue())) {
                lowest = v;
            }
        }
        return lowest;
    }
}
