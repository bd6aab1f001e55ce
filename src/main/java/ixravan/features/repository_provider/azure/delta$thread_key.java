/*
 * Identifies a thread by the vector of its comment contents plus its threadContext, so post-result
 * can match freshly built threads to existing ones regardless of id or status.
 */
package ixravan.features.repository_provider.azure;

import clojure.lang.*;

import static ixravan.features.repository_provider.azure.api$api_request_STAR_.*;
import static ixravan.features.repository_provider.azure.delta$post_result.*;

public final class delta$thread_key extends AFunction {
    public Object invoke(Object thread) {
        ITransientCollection cs = PersistentVector.EMPTY.asTransient();
        for (ISeq s = RT.seq(get(thread, "comments")); s != null; s = s.next()) cs = cs.conj(get(s.first(), "content"));
        return RT.vector(cs.persistent(), get(thread, "threadContext"));
    }
}
