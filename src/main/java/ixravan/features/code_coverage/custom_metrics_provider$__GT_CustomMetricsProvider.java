/*
 * Builds the code-coverage custom metrics provider map from loaded coverage data and project
 * parameters. A coverage lookup, a scope-to-repo-id lookup and an exclusion matcher form the
 * context for scoring. The metric ids come from the lookup and definitions; :metrics maps
 * coverage-metric over them, and the validation results pass through unchanged.
 */
package ixravan.features.code_coverage;

import clojure.lang.*;

import java.util.*;

public final class custom_metrics_provider$__GT_CustomMetricsProvider extends AFunction {
    public Object invoke(Object data, Object projectParams) {
        Object defs = RT.get(data, Keyword.intern("coverage-data-defs"));
        Object lookup = RT.var("ixravan.features.code-coverage.custom-metrics-provider", "make-coverage-lookup").invoke(defs);
        Object ctx = RT.map(Keyword.intern("scope->repo-id"), RT.var("ixravan.features.code-coverage.custom-metrics-provider", "make-scope->repo-id-lookup").invoke(RT.get(projectParams, Keyword.intern("repo-path->repo-id"))),
                Keyword.intern("coverage-lookup"), lookup,
                Keyword.intern("exclude?"), RT.var("ixravan.devtools.shared.code-coverage.exclusions", "matcher").invoke(RT.get(projectParams, Keyword.intern("exclusions"), "")));
        Object ids = RT.var("ixravan.features.code-coverage.custom-metrics-provider", "metric-ids").invoke(lookup, defs);
        return RT.map(Keyword.intern("id"), "code-coverage", Keyword.intern("metrics"), RT.var("clojure.core", "mapv").invoke(RT.var("ixravan.features.code-coverage.custom-metrics-provider", "coverage-metric").getRawRoot(), ids),
                Keyword.intern("validation-results"), RT.get(data, Keyword.intern("validation-results")),
                Keyword.intern("score-hotspots"), new AFunction() {
                    public Object invoke(Object codePropertiesFn, Object hotspots) {
                        return RT.var("ixravan.features.code-coverage.custom-metrics-provider", "score-hotspots").invoke(ctx, codePropertiesFn, ids, hotspots);
                    }
                });
    }
}
