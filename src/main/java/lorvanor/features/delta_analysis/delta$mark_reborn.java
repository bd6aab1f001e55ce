/*
 * Marks a delta result's provider-ref with mark, passing whether the PR card is enabled; a result
 * without a provider-ref comes back unchanged.
 */
package lorvanor.features.delta_analysis;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

public final class delta$mark_reborn extends AFunction {
    public static final Var mark = RT.var("ixravan.features.delta.result.reborn.core", "mark");
    public static final Var enabled = RT.var("lorvanor.features.delta-analysis.pr-card", "enabled?");

    public Object invoke(Object deltaResult) {
        Object pr = delta$analysis_for.get(deltaResult, "provider-ref");
        // enabled? is called anew on each invocation rather than read once.
        return pr == null ? deltaResult : RT.assoc(deltaResult, delta$analysis_for.k("provider-ref"), mark.invoke(pr, enabled.invoke()));
    }
}
