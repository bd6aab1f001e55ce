/*
 * Returns the median of the numbers as a double, or null for none. An even count averages the
 * middle pair, so 8, 1, 4, 3 sorts to 1, 3, 4, 8 and gives 3.5.
 */
package ixravan.public_results;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.RT;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class unit_quality$median extends AFunction {
    public Object invoke(Object values) {
        List<Double> v = new ArrayList<>();
        for (ISeq s = RT.seq(values); s != null; s = s.next()) {
            v.add(((Number) s.first()).doubleValue());
        }
        Collections.sort(v);
        int n = v.size();
        return n == 0 ? null : n % 2 == 1 ? v.get(n / 2) : (v.get(n / 2 - 1) + v.get(n / 2)) / 2;
    }
}
