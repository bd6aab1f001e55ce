/*
 * Builds a Gerrit client map once per provider-ref from the gerrit settings. The provider-ref's
 * origin-url overrides the configured url when present, and the returned function always hands
 * back that same map.
 */
package lorvanor.features.webhooks;

import clojure.lang.AFunction;
import clojure.lang.RT;

import static lorvanor.features.webhooks.delta_analysis$final_analysis_scope.*;

public final class gerrit$client_fn extends AFunction {
    public Object invoke(Object providerRef) {
        Object cfg = setting("gerrit"), url = get(providerRef, "origin-url");
        Object client = RT.map(k("url"), url == null ? get(cfg, "url") : url, k("user"), get(cfg, "user"), k("password"), get(cfg, "password"));
        return new AFunction() {
            public Object invoke() {
                return client;
            }
        };
    }
}
