/*
 * Decides whether a thread carries the tag. A deleted thread never does; otherwise any non-deleted
 * comment whose content contains the tag text makes it ours, and a thread with no comments gives
 * false.
 */
package ixravan.features.repository_provider.azure;

import clojure.lang.*;

import static ixravan.features.repository_provider.azure.api$api_request_STAR_.*;
import static ixravan.features.repository_provider.azure.delta$post_result.*;

public final class delta$ixravan_thread_QMARK_ extends AFunction {
    public Object invoke(Object tag, Object thread) {
        if (RT.booleanCast(get(thread, "isDeleted"))) return false;
        for (ISeq s = RT.seq(get(thread, "comments")); s != null; s = s.next())
            if (!RT.booleanCast(get(s.first(), "isDeleted")) && str(get(s.first(), "content")).contains(str(tag))) return true;
        return false;
    }
}
