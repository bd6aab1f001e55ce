/*
 * Scores a file by calling the :score-at-rev-fn from opts with the file's :entity and :rev, so the
 * result is whatever that function returns for that revision.
 */
package ixravan.analysis.analyses;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;

public final class pm_task_code_health$compute_file_score_from_git extends AFunction {
    public Object invoke(Object file, Object opts) {
        return ((IFn) RT.get(opts, Keyword.intern("score-at-rev-fn"))).invoke(RT.get(file, Keyword.intern("entity")), RT.get(file, Keyword.intern("rev")));
    }
}
