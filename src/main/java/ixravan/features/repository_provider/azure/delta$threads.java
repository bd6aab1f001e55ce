/*
 * Turns the result's filtered findings into review threads. The locator maps each finding to a
 * thread source, findings it maps to nil are dropped, and active sets the status of every thread.
 */
package ixravan.features.repository_provider.azure;

import clojure.lang.*;

import static ixravan.features.repository_provider.azure.api$api_request_STAR_.*;
import static ixravan.features.repository_provider.azure.delta$post_result.*;

public final class delta$threads extends AFunction {
    public Object invoke(Object active, Object pr, Object locator) {
        ITransientCollection out = PersistentVector.EMPTY.asTransient();
        for (ISeq s = RT.seq(get(pr, "filtered-findings")); s != null; s = s.next()) {
            Object cc = ((IFn) locator).invoke(s.first());
            if (cc != null) out = out.conj(dv("thread-fn", active, cc));
        }
        return out.persistent();
    }
}
