/*
 * Threads the accumulator through metric-reduce-fn once per metric for a single file's data. With
 * no metrics, the accumulator comes back unchanged.
 */
package ixravan.features.code_coverage;

import clojure.lang.*;

import java.util.*;

public final class custom_metrics_provider$coverage_reduce_fn extends AFunction {
    public Object invoke(Object def, Object metrics, Object acc, Object fileData) {
        for (ISeq s = RT.seq(metrics); s != null; s = s.next()) acc = RT.var("ixravan.features.code-coverage.custom-metrics-provider", "metric-reduce-fn").invoke(def, fileData, acc, s.first());
        return acc;
    }
}
