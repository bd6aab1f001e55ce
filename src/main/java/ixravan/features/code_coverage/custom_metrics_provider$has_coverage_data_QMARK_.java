/*
 * Reports whether any metric has coverage for the module, stopping at the first non-nil
 * coverage-for-file result. An empty metric list gives false.
 */
package ixravan.features.code_coverage;

import clojure.lang.*;

import java.util.*;

public final class custom_metrics_provider$has_coverage_data_QMARK_ extends AFunction {
    /**
     * Resolved once when the class loads, so calls skip the var lookup.
     */
    public static final Var coverageForFile = RT.var("ixravan.features.code-coverage.custom-metrics-provider", "coverage-for-file");

    public Object invoke(Object ctx, Object metrics, Object module) {
        for (ISeq s = RT.seq(metrics); s != null; s = s.next()) if (coverageForFile.invoke(ctx, module, s.first()) != null) return true;
        return false;
    }
}
