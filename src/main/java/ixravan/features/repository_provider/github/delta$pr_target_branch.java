/*
 * Picks the branch a pull request is compared against: the stack base ref when stacking is on, the
 * settings do not ignore stacks, and that ref exists; otherwise the pull request's own base ref.
 */
package ixravan.features.repository_provider.github;

import clojure.lang.*;

public final class delta$pr_target_branch extends AFunction {
    public Object invoke(Object pr, Object prStacksOn, Object settings) {
        Object stackBase = RT.get(RT.get(RT.get(pr, Keyword.intern("stack")), Keyword.intern("base")), Keyword.intern("ref"));
        return RT.booleanCast(prStacksOn) && !RT.booleanCast(RT.get(settings, Keyword.intern("ignore-pr-stacks"))) && stackBase != null
                ? stackBase : RT.get(RT.get(pr, Keyword.intern("base")), Keyword.intern("ref"));
    }
}
