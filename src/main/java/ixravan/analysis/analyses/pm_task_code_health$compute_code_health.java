/*
 * Produces a task's code health as the lowest file score. Files with complete ranges are scored by
 * compute-files-with-complete-ranges, which also drops files above the upper bound, and the rest
 * by compute-files-with-incomplete-ranges; both use the same :score-at-rev-fn.
 */
package ixravan.analysis.analyses;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class pm_task_code_health$compute_code_health extends AFunction {
    public static final Var complete = RT.var("ixravan.analysis.analyses.pm-task-code-health", "compute-files-with-complete-ranges");
    public static final Var incomplete = RT.var("ixravan.analysis.analyses.pm-task-code-health", "compute-files-with-incomplete-ranges");

    public Object invoke(Object args) {
        Object fn = RT.get(args, Keyword.intern("score-at-rev-fn"));
        Double lowest = null;
        for (Object scores : new Object[]{((IFn) complete.getRawRoot()).invoke(RT.get(args, Keyword.intern("files-with-complete-ranges")), fn,
                RT.get(args, Keyword.intern("upper-bound"))), ((IFn) incomplete.getRawRoot()).invoke(RT.get(args, Keyword.intern("files-with-incomplete-ranges")), fn)}) {
            for (ISeq s = RT.seq(scores); s != null; s = s.next()) {
                // Nil scores are skipped, so scores [7.5 nil 9.0] and [8.2] give 7.5; when no
                // score is non-nil the result is nil rather than a number.
                if (s.first() != null) {
                    lowest = lowest == null ? ((Number) s.first()).doubleValue() : Math.min(lowest, ((Number) s.first()).doubleValue());
                }
            }
        }
        return lowest;
    }
}
