/*
 * True only when the workflow is present and the agent map lacks a truthy :can-trigger-pipeline?
 * entry.
 */
package lorvanor.features.delta_analysis;

import clojure.lang.AFunction;
import clojure.lang.RT;

public final class delta$gitlab_token_needs_update_QMARK_ extends AFunction {
    public Object invoke(Object ra, Object hasWorkflow) {
        return RT.booleanCast(hasWorkflow) && !RT.booleanCast(delta$analysis_for.get(ra, "can-trigger-pipeline?"));
    }
}
