/*
 * Scores each file that has a complete range through compute-file-score-from-range, skips any file
 * that exceeding-upper-bound? flags, and returns the scores in file order as a vector.
 */
package ixravan.analysis.analyses;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

public final class pm_task_code_health$compute_files_with_complete_ranges extends AFunction {
    public static final Var exceeding = RT.var("ixravan.analysis.analyses.pm-task-code-health", "exceeding-upper-bound?");
    public static final Var fromRange = RT.var("ixravan.analysis.analyses.pm-task-code-health", "compute-file-score-from-range");

    public Object invoke(Object files, Object scoreAtRevFn, Object upperBound) {
        PersistentVector scores = PersistentVector.EMPTY;
        for (ISeq s = RT.seq(files); s != null; s = s.next()) {
            if (!RT.booleanCast(((IFn) exceeding.getRawRoot()).invoke(s.first(), upperBound))) {
                // The score function is wrapped in a fresh opts map that holds only
                // :score-at-rev-fn, the single key the range and git scorers read.
                scores = scores.cons(((IFn) fromRange.getRawRoot()).invoke(s.first(), RT.map(Keyword.intern("score-at-rev-fn"), scoreAtRevFn)));
            }
        }
        return scores;
    }
}
