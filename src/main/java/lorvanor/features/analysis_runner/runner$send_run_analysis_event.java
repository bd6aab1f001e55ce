/*
 * Sends the run-analysis start event carrying only the project id.
 */
package lorvanor.features.analysis_runner;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class runner$send_run_analysis_event extends AFunction {
    public static final Var sendEvent = RT.var("lorvanor.event-tracking.events", "send-event");

    public Object invoke(Object projectId) {
        return ((IFn) sendEvent.getRawRoot()).invoke("run-analysis", RT.map(Keyword.intern("project-id"), projectId));
    }
}
