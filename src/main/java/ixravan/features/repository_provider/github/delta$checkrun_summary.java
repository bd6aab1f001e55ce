/*
 * Produces the code health check-run summary text, in the reborn format or the classic format
 * depending on the pull request's :reborn? flag.
 */
package ixravan.features.repository_provider.github;

import clojure.lang.*;

public final class delta$checkrun_summary extends AFunction {
    public static final Var prComment = RT.var("ixravan.features.delta.result.reborn.presentable", "pr-comment");
    public static final Var render = RT.var("ixravan.features.delta.result.reborn.comment", "render-markdown");

    public Object invoke(Object pr, Object reviewErrors) {
        if (RT.booleanCast(RT.get(pr, Keyword.intern("reborn?"))))
            return prComment.invoke(pr, Keyword.intern("github-check-run")) + (RT.booleanCast(reviewErrors) ? "\n\n> The review could not be posted to the pull request." : "");
        Object failed = RT.get(RT.get(pr, Keyword.intern("qg-summary")), Keyword.intern("fail"));
        // passed is true when the quality gate fail list is nil or empty; the classic template
        // also receives the fail list and review-errors as a boolean.
        return render.invoke("templates/delta/classic/summary.md", RT.assoc(RT.assoc(RT.assoc(pr, Keyword.intern("passed"), RT.seq(failed) == null),
                Keyword.intern("failed"), failed), Keyword.intern("review-errors"), RT.booleanCast(reviewErrors)));
    }
}
