/*
 * Deletes every comment but the last and returns the last one: for a, b, c it deletes a and b and
 * returns c.
 */
package ixravan.features.repository_provider.gitlab;

import clojure.lang.*;

import static ixravan.features.repository_provider.gitlab.delta$pr_comment.*;

public final class delta$delete_comments_except_latest extends AFunction {
    public Object invoke(Object client, Object ext, Object comments) {
        for (ISeq s = RT.seq(comments); s != null && s.next() != null; s = s.next()) fcall("delete-note!", client, ext, s.first());
        return last(comments);
    }
}
