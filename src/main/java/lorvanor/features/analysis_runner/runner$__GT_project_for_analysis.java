/*
 * Builds the project map handed to the analysis by threading it through four enrichment functions
 * in a fixed order, each receiving the previous step's result. It then adds the
 * :generate-public-results? flag derived from the feature flags.
 */
package lorvanor.features.analysis_runner;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class runner$__GT_project_for_analysis extends AFunction {
    static final String NS = "lorvanor.features.analysis-runner.runner";
    public static final Var withFeatureFlags = RT.var(NS, "with-feature-flags");
    public static final Var with4Factor = RT.var(NS, "with-4-factor-analysis");
    public static final Var withHistoric = RT.var(NS, "with-historic-observations");
    public static final Var withProviders = RT.var(NS, "with-custom-metrics-providers");
    public static final Var publicResults = RT.var(NS, "generate-public-results?");

    public Object invoke(Object dbSpec, Object ff, Object gitClient, Object project) {
        // The order matters because each step sees the map returned by the one before. Only the
        // custom-metrics-provider step also receives the git client.
        Object p = ((IFn) withFeatureFlags.getRawRoot()).invoke(ff, project);
        p = ((IFn) with4Factor.getRawRoot()).invoke(dbSpec, ff, p);
        p = ((IFn) withHistoric.getRawRoot()).invoke(dbSpec, ff, p);
        p = ((IFn) withProviders.getRawRoot()).invoke(dbSpec, ff, gitClient, p);
        // The flag is computed from the feature flags alone and overwrites any value an earlier
        // step stored under that key.
        return RT.assoc(p, Keyword.intern("generate-public-results?"), ((IFn) publicResults.getRawRoot()).invoke(ff));
    }
}
