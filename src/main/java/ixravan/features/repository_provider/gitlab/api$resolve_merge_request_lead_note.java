/*
 * Resolves or unresolves a lead note's discussion with a PUT, and any truthy resolved becomes
 * true. The first note of the reply comes back with :discussion-id attached.
 */
package ixravan.features.repository_provider.gitlab;

import clojure.lang.*;

import static ixravan.features.repository_provider.gitlab.api$api_request.*;

public final class api$resolve_merge_request_lead_note extends AFunction {
    public Object invoke(Object client, Object ext, Object note, Object resolved) {
        Object d = fcall("put", client, noteUrl(ext, note), RT.map(k("resolved"), RT.booleanCast(resolved)));
        return RT.assoc(RT.first(get(d, "notes")), k("discussion-id"), get(d, "id"));
    }
}
