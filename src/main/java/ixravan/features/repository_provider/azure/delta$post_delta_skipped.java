/*
 * Posts a skipped outcome. A Throwable reason yields skip-fail, which maps to a failed status and
 * an active thread; any other reason yields skip-success, which maps to notApplicable and a fixed
 * thread.
 */
package ixravan.features.repository_provider.azure;

import clojure.lang.*;

import static ixravan.features.repository_provider.azure.api$api_request_STAR_.*;
import static ixravan.features.repository_provider.azure.delta$post_result.*;

public final class delta$post_delta_skipped extends AFunction {
    public Object invoke(Object clientFn, Object ref, Object reason, Object url) {
        return dv("post-result", clientFn, ref, RT.mapUniqueKeys(k("comment"), dv("skipped-comment", ref, reason, url), k("status"), k(reason instanceof Throwable ? "skip-fail" : "skip-success"),
                k("status-text"), "Delta analysis skipped", k("result-url"), url));
    }
}
