/*
 * Turns a metric key into a map with the key as :id and its display name from metric-id->name; the
 * name is nil when the key has no entry there.
 */
package ixravan.features.code_coverage;

import clojure.lang.*;

import java.util.*;

public final class custom_metrics_provider$coverage_metric extends AFunction {
    public Object invoke(Object metric) {
        return RT.map(Keyword.intern("id"), metric, Keyword.intern("name"), RT.get(RT.var("ixravan.features.code-coverage.custom-metrics-provider", "metric-id->name").getRawRoot(), metric));
    }
}
