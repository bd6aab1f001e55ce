/*
 * Runs one full analysis of a project and reports its outcome as :ok, :interrupted or :error
 * instead of throwing, for failures raised inside the try. It chooses an output path, creates a
 * git client and binds a fresh cache scope. It then checks storage, sends a start event,
 * optionally updates repositories, builds the analysis project, runs the analysis, records time
 * series and sends a success event. On failure it stores an error report under the analysis path
 * and sends a failure event, unless the thread was interrupted. Every collaborator is called
 * through its var root, so redefining a var takes effect on the next call.
 */
package lorvanor.features.analysis_runner;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

import java.io.File;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class runner$run_analysis extends AFunction {
    static final String NS = "lorvanor.features.analysis-runner.runner";
    public static final Var env = RT.var("ixravan.features.components.web", "*env*");
    public static final Var scope = RT.var("ixravan.cache.core", "*scope*");
    public static final Var makeGitClient = RT.var("ixravan.analysis.git-client", "make-git-client");
    public static final Var assertStorage = RT.var(NS, "assert-storage-preconditions");
    public static final Var sendEvent = RT.var(NS, "send-run-analysis-event");
    public static final Var updateRepositories = RT.var(NS, "update-repositories-for-analysis");
    public static final Var toProject = RT.var(NS, "->project-for-analysis");
    public static final Var runAnalysisStar = RT.var(NS, "run-analysis*");
    public static final Var timeSeries = RT.var(NS, "generate-time-series");
    public static final Var analysesInfo = RT.var(NS, "project-analyses-info");
    public static final Var sendSuccess = RT.var(NS, "send-run-analysis-success");
    public static final Var sendFailure = RT.var(NS, "send-run-analysis-failure");
    public static final Var reportError = RT.var("ixravan.errors.reporting-policy", "report-error");
    public static final Var stackTrace = RT.var("ixravan.errors.formatting", "readable-stack-trace-for");
    static final Logger LOG = Logger.getLogger(NS);

    /**
     * applyTo spreads the varargs, so the arity is checked by the target function when it is
     * called.
     */
    static Object call(Var v, Object... args) {
        return ((IFn) v.getRawRoot()).applyTo(RT.seq(args));
    }

    /**
     * True when any exception in the cause chain is an InterruptedException, for example an
     * ExceptionInfo wrapping one. It is also true when the current thread's interrupt flag is
     * still set, which isInterrupted reads without clearing.
     */
    static boolean interrupted(Throwable t) {
        for (; t != null; t = t.getCause()) {
            if (t instanceof InterruptedException) {
                return true;
            }
        }
        return Thread.currentThread().isInterrupted();
    }

    public Object invoke(Object dbSpec, Object project, Object preDefinedAnalysisPath) {
        long start = System.nanoTime();
        Object id = RT.get(project, Keyword.intern("id"));
        Object settings = RT.get(env.deref(), Keyword.intern("settings"));
        Object ff = RT.get(settings, Keyword.intern("feature-flags"));
        // Without a predefined path, the directory is analyses-dir/project-id/timestamp, with
        // analyses-dir defaulting to ./data/analyses and the stamp precise to the millisecond.
        Object path = preDefinedAnalysisPath != null ? preDefinedAnalysisPath : new File(new File(
                String.valueOf(RT.get(settings, Keyword.intern("analyses-dir"), "./data/analyses")), String.valueOf(id)),
                LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMdd-HHmmss-SSS"))).getPath();
        // The git client is created before the binding push and outside the try, so a failure here
        // throws out of invoke instead of returning :error, and the finally never pops an unpushed
        // binding.
        Object gitClient = ((IFn) makeGitClient.getRawRoot()).invoke();
        // Each run gets its own mutable cache map. The push sits just before the try so that the
        // finally pop always matches it.
        Var.pushThreadBindings(RT.map(scope, new HashMap<>()));
        try {
            // The storage check runs before anything else, so an unusable directory fails before
            // any event is sent or analysis row is inserted.
            call(assertStorage, project, path);
            call(sendEvent, id);
            // The git client is placed in the project map, where the repository update and the
            // pair-programming set-up read it as :git-client.
            Object p = RT.assoc(project, Keyword.intern("git-client"), gitClient);
            // Repositories are updated only when the project asks for it. A feature flag decides
            // whether partial update failures stop the run.
            if (RT.booleanCast(RT.get(project, Keyword.intern("update-repositories")))) {
                p = call(updateRepositories, dbSpec, p, RT.map(Keyword.intern("git-client"), gitClient, Keyword.intern("continue-on-failure?"),
                        RT.booleanCast(RT.get(ff, Keyword.intern("continue-analysis-on-partial-repository-update-failure")))));
            }
            // run-analysis* returns [analysis-id license-state], which the steps below read by
            // position.
            Object result = call(runAnalysisStar, dbSpec, call(toProject, dbSpec, ff, gitClient, p), path);
            Object analysisContext = RT.map(Keyword.intern("analysis-id"), RT.nth(result, 0), Keyword.intern("analysis-path"), path,
                    Keyword.intern("start-nano-time"), start);
            // Time series are written after the analysis row is marked successful, so a failure
            // here returns :error while the database still shows success.
            call(timeSeries, ff, dbSpec, RT.map(Keyword.intern("project-id"), id, Keyword.intern("analysis-id"), RT.nth(result, 0),
                    Keyword.intern("analysis-path"), path));
            // The keys match those that run-analysis-success-properties reads from its project
            // context. The analysis context supplies the id, the path and the start time used for
            // the duration.
            call(sendSuccess, RT.map(Keyword.intern("project-id"), id, Keyword.intern("license-state"), RT.nth(result, 1),
                    Keyword.intern("project-analyses"), call(analysesInfo, dbSpec, id),
                    Keyword.intern("calculate-branch-statistics"), RT.get(project, Keyword.intern("calculate-branch-statistics"))), analysisContext);
            return Keyword.intern("ok");
        } catch (Throwable t) {
            // Interruption returns early, with no error report and no failure event. The finally
            // still pops the cache binding.
            if (interrupted(t)) {
                LOG.log(Level.WARNING, "The analysis of project " + id + " was interrupted");
                return Keyword.intern("interrupted");
            }
            try {
                // The function resolves file names under this run's analysis path, which must be a
                // String because of the cast.
                call(reportError, RT.map(Keyword.intern("analysis-path-fn"), new AFunction() {
                    public Object invoke(Object name) {
                        return new File((String) path, (String) name).getPath();
                    }
                }), RT.map(Keyword.intern("id"), "analysis-failed", Keyword.intern("description"), String.valueOf(t.getMessage()),
                        Keyword.intern("stack-trace"), call(stackTrace, t)));
            } catch (Throwable r) {
                // A failure while storing the error report is only logged, so the failure event
                // below is still sent.
                LOG.log(Level.SEVERE, "The analysis of project " + id + " failed and its error could not be stored", r);
            }
            // The failure event is sent whether or not the report was stored, with the start time
            // for the duration.
            call(sendFailure, id, path, t, start);
            return Keyword.intern("error");
        } finally {
            Var.popThreadBindings();
        }
    }
}
