/*
 * Builds the Azure fix-code-health URL from the host, the project id, the URL-encoded review URL
 * as pr, and any workflow parameter from the provider-ref; a nil review URL is encoded as "null".
 */
package lorvanor.features.delta_analysis;

import clojure.lang.AFunction;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

public final class delta$onprem_azure_fix_code_health_action_url extends AFunction {
    public Object invoke(Object host, Object projectId, Object providerRef, Object externalReviewUrl) {
        return host + "/" + projectId + "/delta/fix-code-health/azure?pr=" + URLEncoder.encode(String.valueOf(externalReviewUrl), StandardCharsets.UTF_8)
                + delta$onprem_fix_code_health_action_url.workflow(providerRef);
    }
}
