/*
 * Runs the post function unless the check run returned by the getter is superseded. If the getter
 * throws, the failure is logged and null goes to the superseded test in place of the check run.
 * Returns null when the check run is superseded, otherwise the result of the post.
 */
package ixravan.features.repository_provider.github;

import clojure.lang.*;

public final class delta$unless_superseded extends AFunction {
    public static final Var superseded = RT.var("ixravan.features.repository-provider.github.delta", "superseded-check-run?");

    public Object invoke(Object getCheckRunFn, Object postFn) {
        Object checkRun = null;
        try {
            checkRun = ((IFn) getCheckRunFn).invoke();
        } catch (Exception e) {
            java.util.logging.Logger.getLogger("ixravan.features.repository-provider.github.delta").log(java.util.logging.Level.WARNING, "Could not read the check run, posting anyway", e);
        }
        return RT.booleanCast(superseded.invoke(checkRun)) ? null : ((IFn) postFn).invoke();
    }
}
