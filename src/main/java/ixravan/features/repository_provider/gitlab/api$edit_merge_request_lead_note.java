/*
 * Replaces a lead note's body with a PUT and returns the updated note, tagged with the input
 * note's :discussion-id so it still works with noteUrl.
 */
package ixravan.features.repository_provider.gitlab;

import clojure.lang.*;

import static ixravan.features.repository_provider.gitlab.api$api_request.*;

public final class api$edit_merge_request_lead_note extends AFunction {
    public Object invoke(Object client, Object ext, Object note, Object body) {
        return RT.assoc(fcall("put", client, noteUrl(ext, note) + "/notes/" + get(note, "id"), RT.map(k("body"), body)), k("discussion-id"), get(note, "discussion-id"));
    }
}
