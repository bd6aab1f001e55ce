/*
 * Fetches every thread at the url through the threads operation and keeps, in their original
 * order, only those that ixravan-thread? accepts for the tag. The result is returned as a vector.
 */
package ixravan.features.repository_provider.azure;

import clojure.lang.*;

import static ixravan.features.repository_provider.azure.api$api_request_STAR_.*;
import static ixravan.features.repository_provider.azure.delta$post_result.*;

public final class delta$get_our_threads extends AFunction {
    public Object invoke(Object client, Object url, Object tag) {
        ITransientCollection out = PersistentVector.EMPTY.asTransient();
        for (ISeq s = RT.seq(op("threads", client, url)); s != null; s = s.next()) if (RT.booleanCast(dv("ixravan-thread?", tag, s.first()))) out = out.conj(s.first());
        return out.persistent();
    }
}
