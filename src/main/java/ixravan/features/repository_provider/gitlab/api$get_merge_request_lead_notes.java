/*
 * Lists the first note of every discussion on a merge request across all pages, each tagged with
 * its discussion id as :discussion-id.
 */
package ixravan.features.repository_provider.gitlab;

import clojure.lang.*;

import static ixravan.features.repository_provider.gitlab.api$api_request.*;

public final class api$get_merge_request_lead_notes extends AFunction {
    public Object invoke(Object client, Object ext, Object prId) {
        PersistentVector out = PersistentVector.EMPTY;
        // Discussions with no notes are skipped.
        for (ISeq s = RT.seq(paged(client, mr(ext, prId) + "/discussions")); s != null; s = s.next())
            if (RT.seq(get(s.first(), "notes")) != null) out = out.cons(RT.assoc(RT.first(get(s.first(), "notes")), k("discussion-id"), get(s.first(), "id")));
        return out;
    }
}
