/*
 * Marks ixravan.analysis.analyses.pm-task-code-health as loaded by using commute to conj its
 * symbol onto *loaded-libs*, so it must run inside a transaction.
 */
package ixravan.analysis.analyses;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;

public final class pm_task_code_health$fn__131347 extends AFunction {
    public Object invoke() {
        return ((IFn) RT.var("clojure.core", "commute").getRawRoot()).invoke(
                RT.var("clojure.core", "*loaded-libs*").deref(), RT.var("clojure.core", "conj").getRawRoot(),
                Symbol.intern("ixravan.analysis.analyses.pm-task-code-health"));
    }
}
