/*
 * Renders the markdown comment for a running analysis; a Progress link is appended on the same
 * line only when url is non-nil.
 */
package ixravan.features.repository_provider.azure;

import clojure.lang.*;

import static ixravan.features.repository_provider.azure.api$api_request_STAR_.*;
import static ixravan.features.repository_provider.azure.delta$post_result.*;

public final class delta$pending_comment extends AFunction {
    public Object invoke(Object ref, Object url) {
        return "## IxraVan Delta Analysis\n\nThe delta analysis is running." + (url == null ? "" : " [Progress](" + url + ")");
    }
}
