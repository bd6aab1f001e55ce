/*
 * Starts a discussion on a merge request and returns the discussion's first note.
 */
package ixravan.features.repository_provider.gitlab;

import clojure.lang.*;

import static ixravan.features.repository_provider.gitlab.api$api_request.*;

public final class api$add_merge_request_discussion extends AFunction {
    public Object invoke(Object client, Object ext, Object prId, Object discussion) {
        Object d = fcall("post", client, mr(ext, prId) + "/discussions", discussion);
        // The discussion id is attached as :discussion-id, so noteUrl can address this note later.
        return RT.assoc(RT.first(get(d, "notes")), k("discussion-id"), get(d, "id"));
    }
}
