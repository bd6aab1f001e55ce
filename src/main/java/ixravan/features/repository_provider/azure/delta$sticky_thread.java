/*
 * Picks the main thread to reuse for the comment. It does so only for reborn refs that have a
 * comment, choosing the main thread with the highest id and returning nil when there is none.
 */
package ixravan.features.repository_provider.azure;

import clojure.lang.*;

import static ixravan.features.repository_provider.azure.api$api_request_STAR_.*;
import static ixravan.features.repository_provider.azure.delta$post_result.*;

public final class delta$sticky_thread extends AFunction {
    public Object invoke(Object ref, Object comment, Object ours) {
        if (!RT.booleanCast(get(ref, "reborn?")) || comment == null) return null;
        Object best = null;
        for (ISeq s = RT.seq(ours); s != null; s = s.next())
            if (RT.booleanCast(dv("main-thread?", s.first())) && (best == null || RT.longCast(get(s.first(), "id")) > RT.longCast(get(best, "id")))) best = s.first();
        return best;
    }
}
