/*
 * Builds a GitLab client map from the api-url and token of the gitlab settings on each call. It
 * returns a function that always gives that map; the provider-ref is not consulted.
 */
package lorvanor.features.webhooks;

import clojure.lang.AFunction;
import clojure.lang.RT;

import static lorvanor.features.webhooks.delta_analysis$final_analysis_scope.*;

public final class gitlab$client_fn extends AFunction {
    public Object invoke(Object providerRef) {
        Object cfg = setting("gitlab"), client = RT.map(k("api-url"), get(cfg, "api-url"), k("token"), get(cfg, "token"));
        return new AFunction() {
            public Object invoke() {
                return client;
            }
        };
    }
}
