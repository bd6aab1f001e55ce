/*
 * True only when a live review exists, its state matches the requested event (APPROVED when
 * approving, COMMENTED otherwise), and same-comments? holds for the previous and new comments.
 */
package ixravan.features.repository_provider.github;

import clojure.lang.*;

public final class review$edit_in_place_QMARK_ extends AFunction {
    public static final Var same = RT.var("ixravan.features.repository-provider.github.review", "same-comments?");

    public Object invoke(Object live, Object approve, Object prevComments, Object comments) {
        return live != null && Util.equiv(RT.get(live, Keyword.intern("state")), RT.booleanCast(approve) ? "APPROVED" : "COMMENTED")
                && RT.booleanCast(same.invoke(prevComments, comments));
    }
}
