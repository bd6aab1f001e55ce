/*
 * Returns, in order, the lead notes on a merge request whose body contains the run tag for this
 * app id, the marker on notes this integration writes; a null body never matches.
 */
package ixravan.features.repository_provider.gitlab;

import clojure.lang.*;

import static ixravan.features.repository_provider.gitlab.delta$pr_comment.*;

public final class delta$get_our_comments extends AFunction {
    public Object invoke(Object client, Object ext, Object prAppId, Object prId) {
        String tag = (String) runTag.invoke(prAppId);
        PersistentVector out = PersistentVector.EMPTY;
        for (ISeq s = RT.seq(notes("lead-notes", client, ext, prId)); s != null; s = s.next())
            if (String.valueOf(get(s.first(), "body")).contains(tag)) out = out.cons(s.first());
        return out;
    }
}
