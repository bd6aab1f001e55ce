/*
 * Runs the git command function in the scope's repo to get the merge base of the target ref and
 * the delta branch head, trimming surrounding whitespace.
 */
package lorvanor.features.delta_analysis;

import clojure.lang.AFunction;
import clojure.lang.IFn;

public final class delta$base_ref extends AFunction {
    public Object invoke(Object gitCmd, Object scope) {
        return ((String) ((IFn) gitCmd).invoke(delta$analysis_for.get(scope, "repo"), "merge-base",
                delta$analysis_for.get(scope, "target-ref"), delta$analysis_for.get(scope, "delta-branch-head"))).trim();
    }
}
