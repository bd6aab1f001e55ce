/*
 * Passes a provider-ref or metadata to the reborn mark function together with the pr-card enabled?
 * flag, which is read again on every call.
 */
package lorvanor.features.webhooks;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

public final class delta_analysis$mark_reborn extends AFunction {
    public static final Var mark = RT.var("ixravan.features.delta.result.reborn.core", "mark");
    public static final Var enabled = RT.var("lorvanor.features.delta-analysis.pr-card", "enabled?");

    public Object invoke(Object providerRefOrMetadata) {
        return mark.invoke(providerRefOrMetadata, enabled.invoke());
    }
}
