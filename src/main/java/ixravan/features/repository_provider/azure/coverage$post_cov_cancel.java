/*
 * Closes the coverage check as notApplicable with a cancellation description, through the shared
 * close helper.
 */
package ixravan.features.repository_provider.azure;

import clojure.lang.*;

import java.util.*;

public final class coverage$post_cov_cancel extends AFunction {
    public Object invoke(Object config, Object repo, Object result, Object metadata) {
        return coverage$post_cov_result.close(config, metadata, result, "notApplicable", "The coverage check was cancelled");
    }
}
