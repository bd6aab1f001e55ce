/*
 * Returns a zero-argument function that yields an Azure client map holding the token from settings
 * azure token. providerRef is not used.
 */
package lorvanor.features.webhooks;

import clojure.lang.AFunction;
import clojure.lang.RT;

import static lorvanor.features.webhooks.delta_analysis$final_analysis_scope.*;

public final class azure$client_fn extends AFunction {
    public Object invoke(Object providerRef) {
        // Settings are read when client-fn is invoked, so the returned function keeps that token
        // even if settings change later.
        Object client = RT.map(k("auth-token"), get(setting("azure"), "token"));
        return new AFunction() {
            public Object invoke() {
                return client;
            }
        };
    }
}
