/*
 * Assembles the properties of a run-analysis success event from a project context and an analysis
 * context. They hold the ids, the elapsed time, the per-step durations and file summary read from
 * the analysis directory, the analysis counts and the author license figures. A branch summary is
 * added when branch statistics were requested.
 */
package lorvanor.features.analysis_runner;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class runner$run_analysis_success_properties extends AFunction {
    static final String NS = "lorvanor.features.analysis-runner.runner";
    public static final Var elapsed = RT.var(NS, "elapsed-time-in-millis");
    public static final Var readDuration = RT.var(NS, "read-duration");
    public static final Var readFileSummary = RT.var(NS, "read-file-summary");
    public static final Var readBranchSummary = RT.var(NS, "read-branch-summary");
    public static final Var authorsInfo = RT.var(NS, "authors-info");

    public Object invoke(Object projectContext, Object analysisContext) {
        Object path = RT.get(analysisContext, Keyword.intern("analysis-path"));
        // mapUniqueKeys needs distinct keys, which these seven are. The duration is measured from
        // the analysis context's start nano time up to this call.
        IPersistentMap props = (IPersistentMap) RT.mapUniqueKeys(Keyword.intern("project-id"), RT.get(projectContext, Keyword.intern("project-id")),
                Keyword.intern("analysis-id"), RT.get(analysisContext, Keyword.intern("analysis-id")),
                Keyword.intern("duration"), ((IFn) elapsed.getRawRoot()).invoke(RT.get(analysisContext, Keyword.intern("start-nano-time"))),
                Keyword.intern("steps-duration"), ((IFn) readDuration.getRawRoot()).invoke(path),
                Keyword.intern("file-summary"), ((IFn) readFileSummary.getRawRoot()).invoke(path),
                Keyword.intern("project-analyses"), RT.get(projectContext, Keyword.intern("project-analyses")),
                Keyword.intern("authors"), ((IFn) authorsInfo.getRawRoot()).invoke(RT.get(projectContext, Keyword.intern("license-state"))));
        // :branch-summary is present only when the flag is truthy and is absent otherwise. Missing
        // duration or summary files give empty maps rather than failing the event.
        return RT.booleanCast(RT.get(projectContext, Keyword.intern("calculate-branch-statistics")))
                ? props.assoc(Keyword.intern("branch-summary"), ((IFn) readBranchSummary.getRawRoot()).invoke(path)) : props;
    }
}
