/*
 * Posts an error outcome through post-result with the error-comment text, status error, a fixed
 * status text and the url as the result link. Post-result maps error to the error state and an
 * active thread.
 */
package ixravan.features.repository_provider.azure;

import clojure.lang.*;

import static ixravan.features.repository_provider.azure.api$api_request_STAR_.*;
import static ixravan.features.repository_provider.azure.delta$post_result.*;

public final class delta$post_delta_error extends AFunction {
    public Object invoke(Object clientFn, Object ref, Object error, Object url) {
        return dv("post-result", clientFn, ref, RT.mapUniqueKeys(k("comment"), dv("error-comment", ref, error, url), k("status"), k("error"),
                k("status-text"), "Delta analysis failed", k("result-url"), url));
    }
}
