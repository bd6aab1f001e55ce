/*
 * Reads the agent's :workflow-installed? entry as a boolean, so a missing entry or nil agent gives
 * false.
 */
package lorvanor.features.delta_analysis;

import clojure.lang.AFunction;
import clojure.lang.RT;

public final class delta$has_fix_code_health_workflow_QMARK_ extends AFunction {
    public Object invoke(Object refactoringAgent) {
        return RT.booleanCast(delta$analysis_for.get(refactoringAgent, "workflow-installed?"));
    }
}
