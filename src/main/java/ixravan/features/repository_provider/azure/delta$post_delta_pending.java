/*
 * Posts a running outcome through post-result with the pending comment and the url as the result
 * link. Post-result maps pending to the pending status state and a pending thread status.
 */
package ixravan.features.repository_provider.azure;

import clojure.lang.*;

import static ixravan.features.repository_provider.azure.api$api_request_STAR_.*;
import static ixravan.features.repository_provider.azure.delta$post_result.*;

public final class delta$post_delta_pending extends AFunction {
    public Object invoke(Object clientFn, Object ref, Object url) {
        return dv("post-result", clientFn, ref, RT.mapUniqueKeys(k("comment"), dv("pending-comment", ref, url), k("status"), k("pending"),
                k("status-text"), "Delta analysis running", k("result-url"), url));
    }
}
