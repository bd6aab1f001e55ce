/*
 * Returns the scope with its provider-ref replaced by the result of mark-reborn; a scope without a
 * provider-ref comes back unchanged.
 */
package lorvanor.features.webhooks;

import clojure.lang.AFunction;
import clojure.lang.RT;

import static lorvanor.features.webhooks.delta_analysis$final_analysis_scope.*;

public final class delta_analysis$mark_scope extends AFunction {
    public Object invoke(Object scope) {
        Object pr = get(scope, "provider-ref");
        return pr == null ? scope : RT.assoc(scope, k("provider-ref"), callVar(NS, "mark-reborn", pr));
    }
}
