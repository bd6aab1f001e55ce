/*
 * Reads stored errors under the writer's lock, so within this JVM a read does not interleave with
 * writes made through with-lock-persist-to-file.
 */
package ixravan.errors;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

public final class reporting_policy$reported_errors extends AFunction {
    public static final Var knownErrorsFrom = RT.var("ixravan.errors.reporting-policy", "known-errors-from");

    public Object invoke(Object analysisPathFn) {
        synchronized (reporting_policy$with_lock_persist_to_file.LOCK) {
            return ((IFn) knownErrorsFrom.getRawRoot()).invoke(((IFn) analysisPathFn).invoke(reporting_policy$with_lock_persist_to_file.ERRORS_FILE));
        }
    }
}
