/*
 * Finds this app's coverage threads on a pull request. A thread counts when it is not deleted and
 * holds at least one non-deleted comment containing the run tag for the app id. The threads come
 * back as a vector sorted by ascending thread id.
 */
package ixravan.features.repository_provider.azure;

import clojure.lang.*;

import java.util.*;

public final class coverage$our_threads extends AFunction {
    public Object invoke(Object client, Object metadata) {
        String tag = (String) RT.var("ixravan.features.repository-provider.azure.coverage", "run-tag").invoke(RT.get(metadata, Keyword.intern("pr-app-id")));
        ArrayList<Object> ours = new ArrayList<>();
        for (ISeq s = RT.seq(((IFn) RT.get(RT.var("ixravan.features.repository-provider.azure.coverage", "*azure-api*").deref(), Keyword.intern("get-threads"))).invoke(client, RT.get(metadata, Keyword.intern("pull-request-url")))); s != null; s = s.next()) {
            if (RT.booleanCast(RT.get(s.first(), Keyword.intern("isDeleted")))) continue;
            for (ISeq c = RT.seq(RT.get(s.first(), Keyword.intern("comments"))); c != null; c = c.next()) {
                if (!RT.booleanCast(RT.get(c.first(), Keyword.intern("isDeleted"))) && String.valueOf(RT.get(c.first(), Keyword.intern("content"))).contains(tag)) {
                    ours.add(s.first());
                    // Leaving the comment loop at the first match keeps a thread from being added
                    // twice when several of its comments match.
                    break;
                }
            }
        }
        ours.sort(Comparator.comparingLong(t -> RT.longCast(RT.get(t, Keyword.intern("id")))));
        return PersistentVector.create(ours);
    }
}
