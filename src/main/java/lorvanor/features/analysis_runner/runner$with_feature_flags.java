/*
 * Copies a fixed set of feature flags from the flag map onto the project map and leaves every
 * other flag out.
 */
package lorvanor.features.analysis_runner;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

public final class runner$with_feature_flags extends AFunction {
    public static final Var merge = RT.var("clojure.core", "merge");
    public static final Var selectKeys = RT.var("clojure.core", "select-keys");
    /**
     * Allow-list of flag keys given to select-keys; a key absent from the flag map is not copied,
     * so the project keeps any value it already held.
     */
    static final Object FLAGS = RT.vector(RT.keyword(null, "delivery-v2-analysis"), RT.keyword(null, "delivery-v2-fast-branch-analysis"),
            RT.keyword(null, "delivery-v2-task-code-health-analysis"), RT.keyword(null, "delivery-v2-decorate-tasks-with-code-health"),
            RT.keyword(null, "delivery-v2-task-ids-for-branch-analysis"), RT.keyword(null, "feature-flag-data-mining-for-knowledge-impact"),
            RT.keyword(null, "feature-flag-td-metrics-analysis"), RT.keyword(null, "feature-flag-classify-change-coupling-proximity"),
            RT.keyword(null, "feature-flag-run-x-ray-during-analysis"), RT.keyword(null, "branch-analysis-summary"),
            RT.keyword(null, "panorama-write-export-files"), RT.keyword(null, "goals-api"));

    public Object invoke(Object featureFlags, Object project) {
        // The selected flags are merged second, so they win over the project's own values: project
        // {:goals-api false} with flags {:goals-api true} gives true.
        return ((IFn) merge.getRawRoot()).invoke(project, ((IFn) selectKeys.getRawRoot()).invoke(featureFlags, FLAGS));
    }
}
