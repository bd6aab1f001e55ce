/*
 * Scores a file from its complete code health range: the two ends are averaged when they are
 * close, and otherwise the score comes from compute-file-score-from-git.
 */
package ixravan.analysis.analyses;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class pm_task_code_health$compute_file_score_from_range extends AFunction {
    public static final Var canUseAverage = RT.var("ixravan.analysis.analyses.pm-task-code-health", "can-use-score-average?");
    public static final Var fromGit = RT.var("ixravan.analysis.analyses.pm-task-code-health", "compute-file-score-from-git");

    public Object invoke(Object file, Object opts) {
        Object range = RT.get(file, Keyword.intern("code-health-range"));
        // Both range ends must be numbers, so only complete ranges may be passed. Example: [8.0
        // 9.0] differ by 1.0, and if that is within the threshold the score is 8.5.
        double a = ((Number) RT.nth(range, 0)).doubleValue(), b = ((Number) RT.nth(range, 1)).doubleValue();
        return RT.booleanCast(((IFn) canUseAverage.getRawRoot()).invoke(Math.abs(a - b))) ? (Object) ((a + b) / 2)
                : ((IFn) fromGit.getRawRoot()).invoke(file, opts);
    }
}
