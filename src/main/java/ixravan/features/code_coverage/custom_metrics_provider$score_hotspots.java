/*
 * Scores every hotspot through score-hotspot with the same context, code-properties function and
 * metrics, keyed by module. When two hotspots share a module, only the later one's result remains.
 */
package ixravan.features.code_coverage;

import clojure.lang.*;

import java.util.*;

public final class custom_metrics_provider$score_hotspots extends AFunction {
    public Object invoke(Object ctx, Object codePropertiesFn, Object metrics, Object hotspots) {
        ITransientMap m = PersistentHashMap.EMPTY.asTransient();
        for (ISeq s = RT.seq(hotspots); s != null; s = s.next()) {
            m = m.assoc(RT.get(s.first(), Keyword.intern("module")), RT.var("ixravan.features.code-coverage.custom-metrics-provider", "score-hotspot").invoke(ctx, codePropertiesFn, metrics, s.first()));
        }
        return m.persistent();
    }
}
