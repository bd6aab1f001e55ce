/*
 * Keeps the last comment only when it is a pending comment and deletes the others. Otherwise it
 * deletes all of them and returns null: for a, b, p with p pending, a and b go and p is returned.
 */
package ixravan.features.repository_provider.gitlab;

import clojure.lang.*;

import static ixravan.features.repository_provider.gitlab.delta$pr_comment.*;

public final class delta$delete_comments_except_pending extends AFunction {
    public Object invoke(Object client, Object ext, Object comments) {
        Object last = last(comments);
        boolean keep = last != null && RT.booleanCast(fcall("comment-for-pending?", last));
        for (ISeq s = RT.seq(comments); s != null; s = s.next()) if (!keep || s.next() != null) fcall("delete-note!", client, ext, s.first());
        return keep ? last : null;
    }
}
