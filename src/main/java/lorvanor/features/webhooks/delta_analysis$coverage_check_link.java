/*
 * Builds the URL of a coverage check's page from the integration and the check. The URL has the
 * host, the project id, the URL-encoded repo id, the commit sha, an optional /cancel segment and
 * the encoded base-ref query parameter.
 */
package lorvanor.features.webhooks;

import clojure.lang.AFunction;
import clojure.lang.RT;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import static lorvanor.features.webhooks.delta_analysis$final_analysis_scope.*;

public final class delta_analysis$coverage_check_link extends AFunction {
    public Object invoke(Object integration, Object db, Object cancel, Object check) {
        // The integration's own host is used when present; otherwise the host-url setting is the
        // base. For example, host H, project 7, repo a/b, sha abc and base main give
        // H/7/coverage-checks/a%2Fb/abc?base-ref=main.
        Object host = get(integration, "host");
        return (host != null ? host : setting("host-url")) + "/" + get(integration, "project-id") + "/coverage-checks/"
                + URLEncoder.encode(String.valueOf(get(check, "repo-id")), StandardCharsets.UTF_8) + "/" + get(check, "commit-sha")
                + (RT.booleanCast(cancel) ? "/cancel" : "") + "?base-ref=" + URLEncoder.encode(String.valueOf(get(check, "base-ref")), StandardCharsets.UTF_8);
    }
}
