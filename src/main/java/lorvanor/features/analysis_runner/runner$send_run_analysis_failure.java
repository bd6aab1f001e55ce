/*
 * Sends a run-analysis-failure event with the project id, the milliseconds elapsed since the given
 * nano time, any step durations the analysis wrote before failing, and the exception converted to
 * an error description.
 */
package lorvanor.features.analysis_runner;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class runner$send_run_analysis_failure extends AFunction {
    public static final Var sendEvent = RT.var("lorvanor.event-tracking.events", "send-event");
    public static final Var exceptionToError = RT.var("ixravan.devtools.shared.event-tracking.events", "exception->error");
    public static final Var elapsed = RT.var("lorvanor.features.analysis-runner.runner", "elapsed-time-in-millis");
    public static final Var readDuration = RT.var("lorvanor.features.analysis-runner.runner", "read-duration");

    public Object invoke(Object projectId, Object analysisPath, Object exception, Object startNanoTime) {
        // The start time must be a System.nanoTime reading, as run-analysis passes. When the
        // failure came before the engine wrote its durations file, steps-duration is an empty map.
        return ((IFn) sendEvent.getRawRoot()).invoke("run-analysis-failure", RT.mapUniqueKeys(Keyword.intern("project-id"), projectId,
                Keyword.intern("duration"), ((IFn) elapsed.getRawRoot()).invoke(startNanoTime),
                Keyword.intern("steps-duration"), ((IFn) readDuration.getRawRoot()).invoke(analysisPath),
                Keyword.intern("error"), ((IFn) exceptionToError.getRawRoot()).invoke(exception)));
    }
}
