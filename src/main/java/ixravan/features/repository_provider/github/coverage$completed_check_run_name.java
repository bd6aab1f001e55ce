/*
 * Names a finished coverage check run after a branch: the metadata's :stack-branch when set,
 * otherwise the pull request's base ref, so a stacked check keeps its own branch label.
 */
package ixravan.features.repository_provider.github;

import clojure.lang.*;

import java.util.*;

public final class coverage$completed_check_run_name extends AFunction {
    public Object invoke(Object metadata, Object pr) {
        Object branch = RT.get(metadata, Keyword.intern("stack-branch"));
        return RT.var("ixravan.features.repository-provider.github.coverage", "check-run-name").invoke(branch != null ? branch : RT.get(RT.get(pr, Keyword.intern("base")), Keyword.intern("ref")));
    }
}
