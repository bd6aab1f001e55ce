/*
 * Decides whether a module can be scored at all.
 */
package ixravan.features.code_coverage;

import clojure.lang.*;

import java.util.*;

public final class custom_metrics_provider$scoreable_QMARK_ extends AFunction {
    public Object invoke(Object ctx, Object metrics, Object module, Object appCodeSize) {
        // With coverage data, only coverable code in that data counts and app code size is
        // ignored. Without it, a positive size decides, so size 0 with no data gives false.
        if (RT.booleanCast(RT.var("ixravan.features.code-coverage.custom-metrics-provider", "has-coverage-data?").invoke(ctx, metrics, module)))
            return RT.var("ixravan.features.code-coverage.custom-metrics-provider", "has-coverable-code-in-coverage-data?").invoke(ctx, metrics, module);
        return RT.var("ixravan.features.code-coverage.custom-metrics-provider", "has-app-code?").invoke(appCodeSize);
    }
}
