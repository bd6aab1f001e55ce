/*
 * Starts a delta analysis. It marks the scope's provider-ref through mark-scope, copies the marked
 * provider-ref onto the delta provider when there is one, and hands both to marked-delta-analysis.
 */
package lorvanor.features.webhooks;

import clojure.lang.AFunction;
import clojure.lang.RT;

import static lorvanor.features.webhooks.delta_analysis$final_analysis_scope.*;

public final class delta_analysis$delta_analysis extends AFunction {
    public Object invoke(Object project, Object scope, Object deltaProvider, Object deltaInfo) {
        Object marked = callVar(NS, "mark-scope", scope);
        Object pr = get(marked, "provider-ref");
        // Without a provider-ref, the delta provider passes through unchanged.
        return RT.var(NS, "marked-delta-analysis").invoke(project, marked, pr == null ? deltaProvider : RT.assoc(deltaProvider, k("provider-ref"), pr), deltaInfo);
    }
}
