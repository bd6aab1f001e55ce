/*
 * Scores one hotspot across all metrics. The module's app code size comes from the given
 * code-properties function and the exclusion flag from excluded?; together they form the file map
 * passed to ->score for each metric. The result also records whether the module has coverage data
 * and whether it has nothing to cover.
 */
package ixravan.features.code_coverage;

import clojure.lang.*;

import java.util.*;

public final class custom_metrics_provider$score_hotspot extends AFunction {
    public Object invoke(Object ctx, Object codePropertiesFn, Object metrics, Object hotspot) {
        Object module = RT.get(hotspot, Keyword.intern("module"));
        Object size = RT.get(((IFn) codePropertiesFn).invoke(module), Keyword.intern("app-code-size"));
        boolean excluded = RT.booleanCast(RT.var("ixravan.features.code-coverage.custom-metrics-provider", "excluded?").invoke(ctx, module));
        Object file = RT.map(Keyword.intern("module"), module, Keyword.intern("app-code-size"), size, Keyword.intern("excluded?"), excluded);
        ITransientMap scores = PersistentArrayMap.EMPTY.asTransient();
        for (ISeq s = RT.seq(metrics); s != null; s = s.next()) {
            Object score = RT.var("ixravan.features.code-coverage.custom-metrics-provider", "->score").invoke(ctx, file, s.first());
            // A nil score leaves the metric out of :scores instead of mapping it to nil.
            if (score != null) scores = scores.assoc(s.first(), score);
        }
        // :nothing-to-cover? is never true for an excluded module; for any other module it is the
        // negation of scoreable?.
        return RT.map(Keyword.intern("module"), module, Keyword.intern("scores"), scores.persistent(), Keyword.intern("excluded?"), excluded,
                Keyword.intern("nothing-to-cover?"), !excluded && !RT.booleanCast(RT.var("ixravan.features.code-coverage.custom-metrics-provider", "scoreable?").invoke(ctx, metrics, module, size)),
                Keyword.intern("cc-data?"), RT.var("ixravan.features.code-coverage.custom-metrics-provider", "has-coverage-data?").invoke(ctx, metrics, module));
    }
}
