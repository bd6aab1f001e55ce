/*
 * Builds the fix-code-health URL from the host, the project id and the URL-encoded review URL; the
 * workflow helper is shared with the Azure variant.
 */
package lorvanor.features.delta_analysis;

import clojure.lang.AFunction;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

public final class delta$onprem_fix_code_health_action_url extends AFunction {
    static String workflow(Object providerRef) {
        // Adds a workflow parameter only when the provider-ref carries a workflow, e.g. "fix
        // cc.yml" becomes &workflow=fix+cc.yml; otherwise it adds nothing.
        Object w = delta$analysis_for.get(providerRef, "fix-code-health-workflow");
        return w == null ? "" : "&workflow=" + URLEncoder.encode(w.toString(), StandardCharsets.UTF_8);
    }

    public Object invoke(Object host, Object projectId, Object providerRef, Object externalReviewUrl) {
        return host + "/" + projectId + "/delta/fix-code-health?pr=" + URLEncoder.encode(String.valueOf(externalReviewUrl), StandardCharsets.UTF_8) + workflow(providerRef);
    }
}
