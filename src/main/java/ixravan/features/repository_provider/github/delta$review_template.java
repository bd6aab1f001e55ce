/*
 * Chooses the classic review template: the passed one when the quality-gate summary has no fail
 * entries, which includes a missing summary.
 */
package ixravan.features.repository_provider.github;

import clojure.lang.*;

public final class delta$review_template extends AFunction {
    public Object invoke(Object pr) {
        return RT.seq(RT.get(RT.get(pr, Keyword.intern("qg-summary")), Keyword.intern("fail"))) == null
                ? "templates/delta/classic/review-passed.md" : "templates/delta/classic/review-failed.md";
    }
}
