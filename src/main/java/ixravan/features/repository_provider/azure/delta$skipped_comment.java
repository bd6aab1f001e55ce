/*
 * Renders the markdown comment for a skipped analysis. A Throwable reason shows its message, any
 * other reason is spelled out with dashes as spaces, and a Details link is added when url is
 * given.
 */
package ixravan.features.repository_provider.azure;

import clojure.lang.*;

import static ixravan.features.repository_provider.azure.api$api_request_STAR_.*;
import static ixravan.features.repository_provider.azure.delta$post_result.*;

public final class delta$skipped_comment extends AFunction {
    public Object invoke(Object ref, Object reason, Object url) {
        String why = reason instanceof Throwable ? ((Throwable) reason).getMessage() : "The delta analysis was skipped: " + str(reason).replace('-', ' ') + ".";
        return "## IxraVan Delta Analysis\n\n" + why + (url == null ? "" : "\n\n[Details](" + url + ")");
    }
}
