/*
 * Tells whether a GitLab token can trigger pipelines by asking the API for the token's own scopes.
 */
package lorvanor.features.webhooks;

import clojure.lang.AFunction;
import clojure.lang.RT;

import static lorvanor.features.webhooks.delta_analysis$final_analysis_scope.*;

public final class gitlab$refactoring_agent extends AFunction {
    public Object invoke(Object client) {
        boolean api;
        try {
            // Only a scope list containing api counts, and any ExceptionInfo from the request
            // counts as no permission.
            api = RT.booleanCast(RT.var("clojure.core", "some").invoke(RT.set("api"), get(callVar("ixravan.features.repository-provider.gitlab.api", "api-request",
                    client, RT.map(k("path"), "/personal_access_tokens/self")), "scopes")));
        } catch (clojure.lang.ExceptionInfo e) {
            api = false;
        }
        return github$refactoring_agent.agent("gitlab", "can-trigger-pipeline?", api);
    }
}
