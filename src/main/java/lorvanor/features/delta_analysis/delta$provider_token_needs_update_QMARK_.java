/*
 * Calls gitlab-token-needs-update? when gitlabAgent is truthy and token-needs-update? otherwise,
 * passing ra and hasWorkflow on unchanged.
 */
package lorvanor.features.delta_analysis;

import clojure.lang.AFunction;
import clojure.lang.RT;

public final class delta$provider_token_needs_update_QMARK_ extends AFunction {
    public Object invoke(Object gitlabAgent, Object ra, Object hasWorkflow) {
        return delta$analysis_for.call(RT.booleanCast(gitlabAgent) ? "gitlab-token-needs-update?" : "token-needs-update?", ra, hasWorkflow);
    }
}
