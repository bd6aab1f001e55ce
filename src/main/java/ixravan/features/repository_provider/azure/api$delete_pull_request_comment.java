/*
 * Deletes every comment in a thread that is not already marked isDeleted. Each gets one DELETE at
 * the thread's self href + "/comments/" + its id, and the function returns null.
 */
package ixravan.features.repository_provider.azure;

import clojure.lang.*;

import static ixravan.features.repository_provider.azure.api$api_request_STAR_.*;

public final class api$delete_pull_request_comment extends AFunction {
    public Object invoke(Object client, Object thread) {
        String url = (String) get(get(get(thread, "_links"), "self"), "href");
        for (ISeq s = RT.seq(get(thread, "comments")); s != null; s = s.next())
            if (!RT.booleanCast(get(s.first(), "isDeleted"))) cv("api-request", client, k("delete"), url + "/comments/" + get(s.first(), "id"), null);
        return null;
    }
}
