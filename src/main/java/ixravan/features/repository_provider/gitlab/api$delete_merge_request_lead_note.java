/*
 * Deletes a lead note by sending DELETE to its path under the note's discussion, which needs the
 * note's :discussion-id.
 */
package ixravan.features.repository_provider.gitlab;

import clojure.lang.*;

import static ixravan.features.repository_provider.gitlab.api$api_request.*;

public final class api$delete_merge_request_lead_note extends AFunction {
    public Object invoke(Object client, Object ext, Object note) {
        return fcall("delete", client, noteUrl(ext, note) + "/notes/" + get(note, "id"), null);
    }
}
