/*
 * Recognizes the pending comment by the fixed opening text that pending-comment writes in its
 * plain branch; a null body never matches.
 */
package ixravan.features.repository_provider.gitlab;

import clojure.lang.*;

import static ixravan.features.repository_provider.gitlab.delta$pr_comment.*;

public final class delta$comment_for_pending_QMARK_ extends AFunction {
    public Object invoke(Object comment) {
        return String.valueOf(get(comment, "body")).startsWith((String) RT.var(NS, "pending-comment-body").deref());
    }
}
