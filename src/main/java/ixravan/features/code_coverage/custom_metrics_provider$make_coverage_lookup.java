/*
 * Builds the coverage lookup by folding every upload definition through data-def-reduce-fn, oldest
 * :created-at first.
 */
package ixravan.features.code_coverage;

import clojure.lang.*;

import java.util.*;

public final class custom_metrics_provider$make_coverage_lookup extends AFunction {
    public Object invoke(Object defs) {
        Object acc = PersistentHashMap.EMPTY;
        // The ascending order matters because entries share [repo path metric] keys, so a later
        // upload's assoc replaces an earlier upload's data for the same file and metric.
        for (ISeq s = RT.seq(RT.var("clojure.core", "sort-by").invoke(Keyword.intern("created-at"), defs)); s != null; s = s.next()) {
            acc = RT.var("ixravan.features.code-coverage.custom-metrics-provider", "data-def-reduce-fn").invoke(acc, s.first());
        }
        return acc;
    }
}
