/*
 * Sends a run-analysis-success tracking event whose properties are built by
 * run-analysis-success-properties from the project and analysis contexts; whatever send-event
 * returns is passed back to the caller.
 */
package lorvanor.features.analysis_runner;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

public final class runner$send_run_analysis_success extends AFunction {
    public static final Var sendEvent = RT.var("lorvanor.event-tracking.events", "send-event");
    public static final Var properties = RT.var("lorvanor.features.analysis-runner.runner", "run-analysis-success-properties");

    public Object invoke(Object projectContext, Object analysisContext) {
        return ((IFn) sendEvent.getRawRoot()).invoke("run-analysis-success",
                ((IFn) properties.getRawRoot()).invoke(projectContext, analysisContext));
    }
}
