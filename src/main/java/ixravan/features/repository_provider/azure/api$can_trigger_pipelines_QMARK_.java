/*
 * Probes whether the client may use a project's pipelines by listing at most one of them, and
 * treats only an authorization failure as a no.
 */
package ixravan.features.repository_provider.azure;

import clojure.lang.*;

import static ixravan.features.repository_provider.azure.api$api_request_STAR_.*;

public final class api$can_trigger_pipelines_QMARK_ extends AFunction {
    public Object invoke(Object client, Object org, Object project) {
        // A missing or blank org or project counts as allowed, without sending any request.
        if (org == null || project == null || str(org).isBlank() || str(project).isBlank()) return true;
        try {
            cv("api-request", client, k("get"), api(null) + org + "/" + project + "/_apis/pipelines", RT.map(k("query-params"), RT.map("$top", 1)));
            return true;
        } catch (Exception e) {
            Object st = status(e);
            // Only a 401 or 403 status gives false; any other failure, including one with no
            // status, is treated as allowed.
            return !(st != null && (RT.longCast(st) == 401 || RT.longCast(st) == 403));
        }
    }
}
