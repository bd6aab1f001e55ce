/*
 * Defines the Clojure namespace ixravan.analysis.analyses.pm-task-code-health when this class is
 * loaded. The static initializer first fills every static field with interned vars, symbols,
 * numbers and metadata maps. It then pushes the namespace and class loader as thread bindings and
 * runs load, which switches into the namespace and binds each var. Each var is paired with a
 * metadata-map field and receives that metadata before its root value. Two vars get numeric roots
 * (1.0 and 20); the other seventeen get fresh instances of the namespace's function classes.
 */
package ixravan.analysis.analyses;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;
import java.util.concurrent.Callable;

/**
 * Holds the load-time state for the namespace in public static fields. The fields are filled once
 * by __init0 and then only read by load.
 */
public class pm_task_code_health__init {
    /**
     * The clojure.core/in-ns var; load calls its root function to make the namespace symbol in
     * const__1 the current namespace.
     */
    public static Var const__0;
    /**
     * Unqualified symbol naming this namespace; it is passed to in-ns and compared against
     * const__2.
     */
    public static AFn const__1;
    /**
     * Unqualified clojure.core symbol; load compares the namespace symbol against it to decide
     * whether to run the transaction step.
     */
    public static AFn const__2;
    /**
     * From here on, fields come in pairs: a Var followed by the metadata map that load attaches to
     * it. The plain Object fields hold the numeric roots of the two constant vars.
     */
    public static Var const__3;
    public static AFn const__10;
    /**
     * Boxed Double 1.0 that becomes the root of score-range-deviation-threshold.
     */
    public static Object const__11;
    public static Var const__12;
    public static AFn const__14;
    /**
     * Boxed Long 20 that becomes the root of days-range-deviation-threshold-percentage.
     */
    public static Object const__15;
    public static Var const__16;
    public static AFn const__21;
    public static Var const__22;
    public static AFn const__25;
    public static Var const__26;
    public static AFn const__29;
    public static Var const__30;
    public static AFn const__33;
    public static Var const__34;
    public static AFn const__37;
    public static Var const__38;
    public static AFn const__41;
    public static Var const__42;
    public static AFn const__45;
    public static Var const__46;
    public static AFn const__49;
    public static Var const__50;
    public static AFn const__53;
    public static Var const__54;
    public static AFn const__57;
    public static Var const__58;
    public static AFn const__61;
    public static Var const__62;
    public static AFn const__65;
    public static Var const__66;
    public static AFn const__69;
    public static Var const__70;
    public static AFn const__73;
    public static Var const__74;
    public static AFn const__77;
    public static Var const__78;
    public static AFn const__81;
    public static Var const__82;
    public static AFn const__85;

    static {
        // Must run before load, because load dereferences every const field and would hit nulls if
        // the fields were not yet filled.
        __init0();
        // Pushes thread bindings for the current namespace and loader, resolved from this class's
        // own loader, so that vars and classes touched during load resolve against this namespace.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("ixravan.analysis.analyses.pm_task_code_health__init").getClassLoader());

        // The try/finally pairs the push above with popThreadBindings. Without it, a failing load
        // would leave the bindings installed on the loading thread.
        try {
           load();
        } finally {
            Var.popThreadBindings();
        }
    }

    /**
     * Performs the namespace setup in a fixed order: switch namespace, run the loading function,
     * optionally run the transactional step, then attach metadata and bind roots var by var. Vars
     * bound later in the sequence do not exist as bound values while earlier steps run.
     */
    public static void load() {
        try {
            ((IFn) const__0.getRawRoot()).invoke(const__1);
            ((IFn) new pm_task_code_health$loading__6814__auto____131222()).invoke();
            // Register the namespace unless it is clojure.core itself
            if (!((Symbol) const__1).equals(const__2)) {
                // runInTransaction executes the callable inside an STM transaction and returns its
                // result, which is discarded here. When the namespace symbol equals clojure.core,
                // the step is skipped entirely.
                LockingTransaction.runInTransaction((Callable) new pm_task_code_health$fn__131347());
            }
            // Metadata is set before the root for every var. This way the :private flag, :arglists
            // and :doc are already present by the time the var holds a value.
            const__3.setMeta((IPersistentMap) const__10);
            // score-range-deviation-threshold gets the constant 1.0. Per the task-code-health doc,
            // a score range such as [1.0 2.0] stays within it and is averaged to 1.5, while [1.0
            // 3.0] exceeds it.
            const__3.bindRoot(const__11);
            const__12.setMeta((IPersistentMap) const__14);
            // days-range-deviation-threshold-percentage gets the constant 20. The doc on
            // days-accounting-deviation-threshold describes 31 days with 20 percent as 31 × 1.2 =
            // 37.2.
            const__12.bindRoot(const__15);
            const__16.setMeta((IPersistentMap) const__21);
            // The remaining vars are bound to newly constructed function objects. Each load call
            // therefore replaces the previous roots with new instances.
            const__16.bindRoot(new pm_task_code_health$days_accounting_deviation_threshold());
            const__22.setMeta((IPersistentMap) const__25);
            const__22.bindRoot(new pm_task_code_health$parse_code_health_val());
            const__26.setMeta((IPersistentMap) const__29);
            const__26.bindRoot(new pm_task_code_health$code_health_range());
            const__30.setMeta((IPersistentMap) const__33);
            const__30.bindRoot(new pm_task_code_health$file_code_health_range());
            const__34.setMeta((IPersistentMap) const__37);
            const__34.bindRoot(new pm_task_code_health$task_code_health_ranges());
            const__38.setMeta((IPersistentMap) const__41);
            const__38.bindRoot(new pm_task_code_health$range_upper_bound());
            const__42.setMeta((IPersistentMap) const__45);
            const__42.bindRoot(new pm_task_code_health$exceeding_upper_bound_QMARK_());
            const__46.setMeta((IPersistentMap) const__49);
            const__46.bindRoot(new pm_task_code_health$compute_file_score_from_git());
            const__50.setMeta((IPersistentMap) const__53);
            const__50.bindRoot(new pm_task_code_health$can_use_score_average_QMARK_());
            const__54.setMeta((IPersistentMap) const__57);
            const__54.bindRoot(new pm_task_code_health$compute_file_score_from_range());
            const__58.setMeta((IPersistentMap) const__61);
            const__58.bindRoot(new pm_task_code_health$complete_range_QMARK_());
            const__62.setMeta((IPersistentMap) const__65);
            const__62.bindRoot(new pm_task_code_health$compute_files_with_complete_ranges());
            const__66.setMeta((IPersistentMap) const__69);
            const__66.bindRoot(new pm_task_code_health$compute_files_with_incomplete_ranges());
            const__70.setMeta((IPersistentMap) const__73);
            const__70.bindRoot(new pm_task_code_health$compute_code_health());
            const__74.setMeta((IPersistentMap) const__77);
            // task-code-health and task-code-health-for-project are the two vars whose metadata
            // lacks :private. All seventeen other vars here carry :private true.
            const__74.bindRoot(new pm_task_code_health$task_code_health());
            const__78.setMeta((IPersistentMap) const__81);
            const__78.bindRoot(new pm_task_code_health$task_analysis_cutoff_date_time());
            const__82.setMeta((IPersistentMap) const__85);
            const__82.bindRoot(new pm_task_code_health$task_code_health_for_project());
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Populates all constant fields in one pass. Each RT.var call interns the named var, creating
     * the namespace if it does not exist yet, so the Var objects exist before any of them has a
     * root.
     */
    public static void __init0() {
        const__0 = (Var) RT.var("clojure.core", "in-ns");
        // A null namespace argument makes an unqualified symbol. That matches how in-ns expects a
        // bare namespace name.
        const__1 = (AFn) Symbol.intern((String) null, "ixravan.analysis.analyses.pm-task-code-health");
        const__2 = (AFn) Symbol.intern((String) null, "clojure.core");
        const__3 = (Var) RT.var("ixravan.analysis.analyses.pm-task-code-health", "score-range-deviation-threshold");
        // Metadata maps alternate keyword keys and values. :line, :column and :file record where
        // each definition sits in pm_task_code_health.clj.
        const__10 = (AFn) RT.map(RT.keyword((String) null, "private"), Boolean.TRUE, RT.keyword((String) null, "line"), 25, RT.keyword((String) null, "column"), 1, RT.keyword((String) null, "file"), "ixravan/analysis/analyses/pm_task_code_health.clj");
        // Autoboxed to a Double, so the threshold var holds a floating-point value rather than a
        // long.
        const__11 = 1.0;
        const__12 = (Var) RT.var("ixravan.analysis.analyses.pm-task-code-health", "days-range-deviation-threshold-percentage");
        const__14 = (AFn) RT.map(RT.keyword((String) null, "private"), Boolean.TRUE, RT.keyword((String) null, "line"), 34, RT.keyword((String) null, "column"), 1, RT.keyword((String) null, "file"), "ixravan/analysis/analyses/pm_task_code_health.clj");
        // Autoboxed to a Long, so the percentage var holds an integer 20.
        const__15 = 20L;
        const__16 = (Var) RT.var("ixravan.analysis.analyses.pm-task-code-health", "days-accounting-deviation-threshold");
        // :arglists is a list holding one vector per arity. Here there is a single arity with one
        // parameter, days, so the list contains one one-element vector.
        const__21 = (AFn) RT.map(RT.keyword((String) null, "private"), Boolean.TRUE, RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String) null, "days"))})), RT.keyword((String) null, "doc"), "Get the `days` count with the deviation threshold added on top, \n   so we'd know what the max range is, so for example with `days`\n   being `31` the result with a deviation threshold percentage `20`\n   would be `37.2`.", RT.keyword((String) null, "line"), 36, RT.keyword((String) null, "column"), 1, RT.keyword((String) null, "file"), "ixravan/analysis/analyses/pm_task_code_health.clj");
        const__22 = (Var) RT.var("ixravan.analysis.analyses.pm-task-code-health", "parse-code-health-val");
        const__25 = (AFn) RT.map(RT.keyword((String) null, "private"), Boolean.TRUE, RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String) null, "val"))})), RT.keyword((String) null, "line"), 44, RT.keyword((String) null, "column"), 1, RT.keyword((String) null, "file"), "ixravan/analysis/analyses/pm_task_code_health.clj");
        const__26 = (Var) RT.var("ixravan.analysis.analyses.pm-task-code-health", "code-health-range");
        // The first parameter is a destructuring map {:keys [year month now]}, which pulls year,
        // month and now out of one map argument. days is a second positional argument.
        const__29 = (AFn) RT.map(RT.keyword((String) null, "private"), Boolean.TRUE, RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(RT.map(RT.keyword((String) null, "keys"), Tuple.create(Symbol.intern((String) null, "year"), Symbol.intern((String) null, "month"), Symbol.intern((String) null, "now"))), Symbol.intern((String) null, "days"))})), RT.keyword((String) null, "line"), 52, RT.keyword((String) null, "column"), 1, RT.keyword((String) null, "file"), "ixravan/analysis/analyses/pm_task_code_health.clj");
        const__30 = (Var) RT.var("ixravan.analysis.analyses.pm-task-code-health", "file-code-health-range");
        // Uses {:keys [entity] :as file}, so the whole first argument stays available as file
        // while entity is extracted. Three more positional arguments follow.
        const__33 = (AFn) RT.map(RT.keyword((String) null, "private"), Boolean.TRUE, RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(RT.map(RT.keyword((String) null, "keys"), Tuple.create(Symbol.intern((String) null, "entity")), RT.keyword((String) null, "as"), Symbol.intern((String) null, "file")), Symbol.intern((String) null, "start-date"), Symbol.intern((String) null, "end-date"), Symbol.intern((String) null, "full-code-health"))})), RT.keyword((String) null, "line"), 70, RT.keyword((String) null, "column"), 1, RT.keyword((String) null, "file"), "ixravan/analysis/analyses/pm_task_code_health.clj");
        const__34 = (Var) RT.var("ixravan.analysis.analyses.pm-task-code-health", "task-code-health-ranges");
        const__37 = (AFn) RT.map(RT.keyword((String) null, "private"), Boolean.TRUE, RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(RT.map(RT.keyword((String) null, "keys"), Tuple.create(Symbol.intern((String) null, "id"), Symbol.intern((String) null, "first-commit"))), Symbol.intern((String) null, "pm-resolved-log"), Symbol.intern((String) null, "full-code-health"), Symbol.intern((String) null, "end-date"))})), RT.keyword((String) null, "line"), 81, RT.keyword((String) null, "column"), 1, RT.keyword((String) null, "file"), "ixravan/analysis/analyses/pm_task_code_health.clj");
        const__38 = (Var) RT.var("ixravan.analysis.analyses.pm-task-code-health", "range-upper-bound");
        const__41 = (AFn) RT.map(RT.keyword((String) null, "private"), Boolean.TRUE, RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String) null, "ranges"))})), RT.keyword((String) null, "line"), 89, RT.keyword((String) null, "column"), 1, RT.keyword((String) null, "file"), "ixravan/analysis/analyses/pm_task_code_health.clj");
        const__42 = (Var) RT.var("ixravan.analysis.analyses.pm-task-code-health", "exceeding-upper-bound?");
        // The binding form {code-health-range :code-health-range} maps a local name to a keyword
        // key. It is the explicit form of a :keys lookup for a single entry.
        const__45 = (AFn) RT.map(RT.keyword((String) null, "private"), Boolean.TRUE, RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(RT.map(Symbol.intern((String) null, "code-health-range"), RT.keyword((String) null, "code-health-range")), Symbol.intern((String) null, "upper-bound"))})), RT.keyword((String) null, "line"), 93, RT.keyword((String) null, "column"), 1, RT.keyword((String) null, "file"), "ixravan/analysis/analyses/pm_task_code_health.clj");
        const__46 = (Var) RT.var("ixravan.analysis.analyses.pm-task-code-health", "compute-file-score-from-git");
        // Both parameters of compute-file-score-from-git are destructured maps. The second one
        // supplies score-at-rev-fn, the function the namespace passes around for scores at a
        // revision.
        const__49 = (AFn) RT.map(RT.keyword((String) null, "private"), Boolean.TRUE, RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(RT.map(RT.keyword((String) null, "keys"), Tuple.create(Symbol.intern((String) null, "entity")), RT.keyword((String) null, "as"), Symbol.intern((String) null, "file")), RT.map(RT.keyword((String) null, "keys"), Tuple.create(Symbol.intern((String) null, "score-at-rev-fn"))))})), RT.keyword((String) null, "line"), 99, RT.keyword((String) null, "column"), 1, RT.keyword((String) null, "file"), "ixravan/analysis/analyses/pm_task_code_health.clj");
        const__50 = (Var) RT.var("ixravan.analysis.analyses.pm-task-code-health", "can-use-score-average?");
        const__53 = (AFn) RT.map(RT.keyword((String) null, "private"), Boolean.TRUE, RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String) null, "score-diff"))})), RT.keyword((String) null, "line"), 114, RT.keyword((String) null, "column"), 1, RT.keyword((String) null, "file"), "ixravan/analysis/analyses/pm_task_code_health.clj");
        const__54 = (Var) RT.var("ixravan.analysis.analyses.pm-task-code-health", "compute-file-score-from-range");
        const__57 = (AFn) RT.map(RT.keyword((String) null, "private"), Boolean.TRUE, RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(RT.map(Symbol.intern((String) null, "code-health-range"), RT.keyword((String) null, "code-health-range"), RT.keyword((String) null, "as"), Symbol.intern((String) null, "file")), Symbol.intern((String) null, "opts"))})), RT.keyword((String) null, "line"), 118, RT.keyword((String) null, "column"), 1, RT.keyword((String) null, "file"), "ixravan/analysis/analyses/pm_task_code_health.clj");
        const__58 = (Var) RT.var("ixravan.analysis.analyses.pm-task-code-health", "complete-range?");
        const__61 = (AFn) RT.map(RT.keyword((String) null, "private"), Boolean.TRUE, RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String) null, "code-health-range"))})), RT.keyword((String) null, "line"), 128, RT.keyword((String) null, "column"), 1, RT.keyword((String) null, "file"), "ixravan/analysis/analyses/pm_task_code_health.clj");
        const__62 = (Var) RT.var("ixravan.analysis.analyses.pm-task-code-health", "compute-files-with-complete-ranges");
        // compute-files-with-complete-ranges takes three positional arguments.
        // compute-files-with-incomplete-ranges below takes only two, without upper-bound.
        const__65 = (AFn) RT.map(RT.keyword((String) null, "private"), Boolean.TRUE, RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String) null, "files-with-complete-ranges"), Symbol.intern((String) null, "score-at-rev-fn"), Symbol.intern((String) null, "upper-bound"))})), RT.keyword((String) null, "line"), 132, RT.keyword((String) null, "column"), 1, RT.keyword((String) null, "file"), "ixravan/analysis/analyses/pm_task_code_health.clj");
        const__66 = (Var) RT.var("ixravan.analysis.analyses.pm-task-code-health", "compute-files-with-incomplete-ranges");
        const__69 = (AFn) RT.map(RT.keyword((String) null, "private"), Boolean.TRUE, RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String) null, "files-with-incomplete-ranges"), Symbol.intern((String) null, "score-at-rev-fn"))})), RT.keyword((String) null, "line"), 138, RT.keyword((String) null, "column"), 1, RT.keyword((String) null, "file"), "ixravan/analysis/analyses/pm_task_code_health.clj");
        const__70 = (Var) RT.var("ixravan.analysis.analyses.pm-task-code-health", "compute-code-health");
        // compute-code-health takes one map holding all four inputs: both file groups, the upper
        // bound and score-at-rev-fn.
        const__73 = (AFn) RT.map(RT.keyword((String) null, "private"), Boolean.TRUE, RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(RT.map(RT.keyword((String) null, "keys"), Tuple.create(Symbol.intern((String) null, "files-with-complete-ranges"), Symbol.intern((String) null, "files-with-incomplete-ranges"), Symbol.intern((String) null, "upper-bound"), Symbol.intern((String) null, "score-at-rev-fn"))))})), RT.keyword((String) null, "line"), 142, RT.keyword((String) null, "column"), 1, RT.keyword((String) null, "file"), "ixravan/analysis/analyses/pm_task_code_health.clj");
        const__74 = (Var) RT.var("ixravan.analysis.analyses.pm-task-code-health", "task-code-health");
        // The doc states the overall rule: per-file scores come from averaging a range when the
        // range is within the threshold, or from a full analysis otherwise. The task score is then
        // the lowest file score.
        const__77 = (AFn) RT.map(RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String) null, "project"), Symbol.intern((String) null, "context"), RT.map(RT.keyword((String) null, "keys"), Tuple.create(Symbol.intern((String) null, "first-commit")), RT.keyword((String) null, "as"), Symbol.intern((String) null, "task")), RT.map(RT.keyword((String) null, "keys"), Tuple.create(Symbol.intern((String) null, "start-date"), Symbol.intern((String) null, "pm-resolved-log"), Symbol.intern((String) null, "full-code-health"), Symbol.intern((String) null, "score-at-rev-fn"))))})), RT.keyword((String) null, "doc"), "Computes a code health score near the `first-commit` for a task, from\n   its lowest performing file. Takes into consideration `score-range-deviation-threshold`, \n   so that if we don't exceed the threshold, we just take an average score between \n   two score ranges of a file. If we do exceed the threshold then we perform a file code \n   health score analysis. \n   \n   This is so that we only do the expensive analysis when the score difference in \n   the range is large enough that calculating the average of the two could be very inaccurate.\n   \n   For example, with a `score-range-deviation-threshold` of 1.0, if the score range is `[1.0 2.0]` \n   (month, year) then it is within allowed deviation and we calculate an average, which\n   would be: 1.5. \n\n   However if the score range is `[1.0 3.0]` then this now exceeds our threshold and we \n   want to trigger an actual analysis of the file instead to get the accurate score.\n\n   Once we have the scores for all the files, we take the lowest score and use that as \n   the task code health score.\n   ", RT.keyword((String) null, "line"), 154, RT.keyword((String) null, "column"), 1, RT.keyword((String) null, "file"), "ixravan/analysis/analyses/pm_task_code_health.clj");
        const__78 = (Var) RT.var("ixravan.analysis.analyses.pm-task-code-health", "task-analysis-cutoff-date-time");
        // The doc describes the cutoff heuristic. It keeps tasks done within the last month, takes
        // the ten with the longest development time, and uses the oldest first commit among them
        // as the cutoff.
        const__81 = (AFn) RT.map(RT.keyword((String) null, "private"), Boolean.TRUE, RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String) null, "metrics"), Symbol.intern((String) null, "start-date"))})), RT.keyword((String) null, "doc"), "In order to increase performance of task code health analysis, we don't want\n   to analyse code health for dates going back forever. Instead, we use the \n   heuristic in this function to calculate a cutoff date-time by taking the \n   development times time series json, filtering out all tasks that have a \n   done time earlier than 1 month ago, sorting by total development time (desc), \n   and then taking the first 10 results, which we sort by first commit time, \n   and we take the oldest commit time as the cutoff date time.", RT.keyword((String) null, "line"), 194, RT.keyword((String) null, "column"), 1, RT.keyword((String) null, "file"), "ixravan/analysis/analyses/pm_task_code_health.clj");
        const__82 = (Var) RT.var("ixravan.analysis.analyses.pm-task-code-health", "task-code-health-for-project");
        // The final map parameter groups the file paths and options the project-level entry point
        // needs: start date, resolved-log path, full-scan CSV path, issues CSV path and
        // score-at-rev-fn.
        const__85 = (AFn) RT.map(RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String) null, "context"), Symbol.intern((String) null, "project"), Symbol.intern((String) null, "metrics"), RT.map(RT.keyword((String) null, "keys"), Tuple.create(Symbol.intern((String) null, "start-date"), Symbol.intern((String) null, "pm-resolved-log-path"), Symbol.intern((String) null, "full-scan-code-health-csv-path"), Symbol.intern((String) null, "score-at-rev-fn"), Symbol.intern((String) null, "pm-issues-csv-path"))))})), RT.keyword((String) null, "line"), 215, RT.keyword((String) null, "column"), 1, RT.keyword((String) null, "file"), "ixravan/analysis/analyses/pm_task_code_health.clj");
    }

    /**
     * Throws the given Throwable through an unchecked cast to T, so a checked exception escapes
     * without a throws clause. The RuntimeException return type is never produced; it only lets
     * callers write throw rethrow$(...) so the catch block ends in a throw.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
