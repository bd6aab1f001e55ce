/*
 * Builds the hidden marker that post-result appends to delta threads, e.g. <!-- ixravan-run-tag:
 * 42 --> for app id 42; get-our-threads and ixravan-thread? match on this text.
 */
package ixravan.features.repository_provider.azure;

import clojure.lang.*;

import static ixravan.features.repository_provider.azure.api$api_request_STAR_.*;
import static ixravan.features.repository_provider.azure.delta$post_result.*;

public final class delta$__GT_run_tag extends AFunction {
    public Object invoke(Object prAppId) {
        return "<!-- ixravan-run-tag: " + prAppId + " -->";
    }
}
