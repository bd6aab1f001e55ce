package lorvanor.features.analysis_runner;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;

public final class runner$with_custom_metrics_providers extends AFunction {
    public Object invoke(Object dbSpec, Object featureFlags, Object gitClient, Object project) {
        return RT.assoc(project, Keyword.intern("custom-metrics-providers"), PersistentVector.EMPTY);
    }
}
