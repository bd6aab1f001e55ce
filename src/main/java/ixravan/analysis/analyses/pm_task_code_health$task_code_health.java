/*
 * Computes one task's code health. task-code-health-ranges gives each changed file with its range,
 * the files are split by complete-range?, range-upper-bound over the complete ranges sets the
 * cut-off, and compute-code-health returns the lowest remaining score.
 */
package ixravan.analysis.analyses;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

public final class pm_task_code_health$task_code_health extends AFunction {
    public static final Var ranges = RT.var("ixravan.analysis.analyses.pm-task-code-health", "task-code-health-ranges");
    public static final Var completeRange = RT.var("ixravan.analysis.analyses.pm-task-code-health", "complete-range?");
    public static final Var upperBound = RT.var("ixravan.analysis.analyses.pm-task-code-health", "range-upper-bound");
    public static final Var computeCodeHealth = RT.var("ixravan.analysis.analyses.pm-task-code-health", "compute-code-health");

    public Object invoke(Object project, Object context, Object task, Object opts) {
        PersistentVector complete = PersistentVector.EMPTY, incomplete = PersistentVector.EMPTY, completeRanges = PersistentVector.EMPTY;
        // The :start-date from opts is passed as the end date, so each file's span runs from the
        // task's first commit up to the analysis start date, and that span decides which scores
        // code-health-range selects.
        for (ISeq s = RT.seq(((IFn) ranges.getRawRoot()).invoke(task, RT.get(opts, Keyword.intern("pm-resolved-log")),
                RT.get(opts, Keyword.intern("full-code-health")), RT.get(opts, Keyword.intern("start-date")))); s != null; s = s.next()) {
            Object range = RT.get(s.first(), Keyword.intern("code-health-range"));
            // complete and completeRanges grow together, so the bound is taken only over ranges
            // whose two ends are known; incomplete files are scored separately and receive no
            // bound.
            if (RT.booleanCast(((IFn) completeRange.getRawRoot()).invoke(range))) {
                complete = complete.cons(s.first());
                completeRanges = completeRanges.cons(range);
            } else {
                incomplete = incomplete.cons(s.first());
            }
        }
        return ((IFn) computeCodeHealth.getRawRoot()).invoke(RT.map(Keyword.intern("files-with-complete-ranges"), complete,
                Keyword.intern("files-with-incomplete-ranges"), incomplete, Keyword.intern("upper-bound"),
                ((IFn) upperBound.getRawRoot()).invoke(completeRanges), Keyword.intern("score-at-rev-fn"), RT.get(opts, Keyword.intern("score-at-rev-fn"))));
    }
}
