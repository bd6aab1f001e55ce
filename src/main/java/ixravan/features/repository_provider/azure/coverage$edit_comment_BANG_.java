/*
 * Posts the coverage thread in place. It adds the thread when none of ours exist; otherwise it
 * runs delete-comment on all but the newest, sets that thread's first comment to the new content
 * and sets its status from the new thread.
 */
package ixravan.features.repository_provider.azure;

import clojure.lang.*;

import java.util.*;

public final class coverage$edit_comment_BANG_ extends AFunction {
    public Object invoke(Object client, Object metadata, Object thread) {
        Object api = RT.var("ixravan.features.repository-provider.azure.coverage", "*azure-api*").deref(), ours = RT.var("ixravan.features.repository-provider.azure.coverage", "our-threads").invoke(client, metadata);
        int n = RT.count(ours);
        if (n == 0) return ((IFn) RT.get(api, Keyword.intern("add-thread"))).invoke(client, RT.get(metadata, Keyword.intern("pull-request-url")), thread);
        // our-threads sorts by ascending id, so the last entry is kept as newest and the earlier
        // ones are removed.
        for (int i = 0; i < n - 1; i++) ((IFn) RT.get(api, Keyword.intern("delete-comment"))).invoke(client, RT.nth(ours, i));
        Object latest = RT.nth(ours, n - 1);
        ((IFn) RT.get(api, Keyword.intern("update-comment"))).invoke(client, RT.first(RT.get(latest, Keyword.intern("comments"))),
                RT.get(RT.first(RT.get(thread, Keyword.intern("comments"))), Keyword.intern("content")));
        return ((IFn) RT.get(api, Keyword.intern("update-thread-status"))).invoke(client, RT.get(metadata, Keyword.intern("pull-request-url")), latest, RT.get(thread, Keyword.intern("status")));
    }
}
