/*
 * Builds a file-anchored review thread for one finding: a single comment with the bold category,
 * change level and description, an active or fixed status, and a threadContext holding the path
 * and line span.
 */
package ixravan.features.repository_provider.azure;

import clojure.lang.*;

import static ixravan.features.repository_provider.azure.api$api_request_STAR_.*;
import static ixravan.features.repository_provider.azure.delta$post_result.*;

public final class delta$thread_fn extends AFunction {
    public Object invoke(Object active, Object cc) {
        // A path with or without one leading slash gets exactly one, e.g. src/a.clj and /src/a.clj
        // both become /src/a.clj.
        Object loc = get(cc, "location"), file = "/" + str(get(cc, "file-name")).replaceFirst("^/", "");
        String text = "**" + get(cc, "category") + "** (" + str(get(cc, "change-level")) + "): " + get(cc, "description");
        // Without a location only the file is referenced. A missing end-line reuses start-line, so
        // the range covers one line.
        Object ctx = loc == null ? RT.map(k("filePath"), file) : RT.map(k("filePath"), file,
                k("rightFileStart"), RT.map(k("line"), get(loc, "start-line"), k("offset"), 1),
                k("rightFileEnd"), RT.map(k("line"), get(loc, "end-line") == null ? get(loc, "start-line") : get(loc, "end-line"), k("offset"), 1));
        return RT.mapUniqueKeys(k("comments"), RT.vector(RT.map(k("parentCommentId"), 0, k("content"), text, k("commentType"), 1)),
                k("status"), RT.booleanCast(active) ? "active" : "fixed", k("threadContext"), ctx);
    }
}
