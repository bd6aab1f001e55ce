/*
 * Returns, as a vector, the comments from get-our-comments that have no position; no comments give
 * an empty vector.
 */
package ixravan.features.repository_provider.gitlab;

import clojure.lang.*;

import static ixravan.features.repository_provider.gitlab.delta$pr_comment.*;

public final class delta$get_our_main_comments extends AFunction {
    public Object invoke(Object client, Object ext, Object prAppId, Object prId) {
        PersistentVector out = PersistentVector.EMPTY;
        // cons on a PersistentVector appends, so the output keeps the input order.
        for (ISeq s = RT.seq(fcall("get-our-comments", client, ext, prAppId, prId)); s != null; s = s.next())
            if (get(s.first(), "position") == null) out = out.cons(s.first());
        return out;
    }
}
