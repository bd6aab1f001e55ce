/*
 * Builds a file's covered, total and coverage figures. Without a :covered entry it reports 0
 * covered out of the estimated code size. Coverage is covered divided by total, or 0 when total is
 * not positive; for example 30 of 40 as integers gives the ratio 3/4.
 */
package ixravan.features.code_coverage;

import clojure.lang.*;

import java.util.*;

public final class custom_metrics_provider$coverage_map extends AFunction {
    public Object invoke(Object data, Object estimatedCodeSize) {
        Object covered = RT.get(data, Keyword.intern("covered")), total = RT.get(data, Keyword.intern("total"));
        if (covered == null) {
            covered = 0L;
            total = estimatedCodeSize == null ? 0L : estimatedCodeSize;
        }
        return RT.map(Keyword.intern("covered"), covered, Keyword.intern("total"), total,
                Keyword.intern("coverage"), Numbers.isPos(total) ? Numbers.divide(covered, total) : 0L,
                Keyword.intern("file-changed?"), RT.booleanCast(RT.get(data, Keyword.intern("file-changed?"))));
    }
}
