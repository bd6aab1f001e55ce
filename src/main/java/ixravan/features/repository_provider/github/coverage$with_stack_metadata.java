/*
 * Adds stacked pull request branch info to check metadata, and returns the metadata unchanged when
 * nothing differs from the pull request's base ref.
 */
package ixravan.features.repository_provider.github;

import clojure.lang.*;

import java.util.*;

public final class coverage$with_stack_metadata extends AFunction {
    public Object invoke(Object metadata, Object pr, Object checkBranch) {
        Object base = RT.get(RT.get(pr, Keyword.intern("base")), Keyword.intern("ref"));
        Object stackBase = RT.get(RT.get(RT.get(pr, Keyword.intern("stack")), Keyword.intern("base")), Keyword.intern("ref"));
        if (stackBase != null && !stackBase.equals(base)) metadata = RT.assoc(metadata, Keyword.intern("stack-base-ref"), stackBase);
        // Example: base "main" with check branch "feature-a" adds :stack-branch "feature-a"; a
        // check branch of "main" or nil adds nothing.
        return checkBranch != null && !checkBranch.equals(base) ? RT.assoc(metadata, Keyword.intern("stack-branch"), checkBranch) : metadata;
    }
}
