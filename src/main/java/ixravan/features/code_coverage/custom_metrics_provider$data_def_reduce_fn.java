/*
 * Folds one upload definition into the coverage lookup. It forces the definition's :delayed-data,
 * reads the per-file :coverage entries, and hands each file, with the definition and its metrics,
 * to coverage-reduce-fn.
 */
package ixravan.features.code_coverage;

import clojure.lang.*;

import java.util.*;

public final class custom_metrics_provider$data_def_reduce_fn extends AFunction {
    public Object invoke(Object acc, Object def) {
        Object coverage = RT.get(((IDeref) RT.get(def, Keyword.intern("delayed-data"))).deref(), Keyword.intern("coverage"));
        // Computed once per definition, before the loop, so every file of the upload is folded
        // over the same metric list.
        Object metrics = RT.var("ixravan.features.code-coverage.custom-metrics-provider", "upload-metrics").invoke(coverage);
        for (ISeq s = RT.seq(coverage); s != null; s = s.next()) acc = RT.var("ixravan.features.code-coverage.custom-metrics-provider", "coverage-reduce-fn").invoke(def, metrics, acc, s.first());
        return acc;
    }
}
