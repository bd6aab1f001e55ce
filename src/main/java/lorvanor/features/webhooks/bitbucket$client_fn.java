/*
 * Makes a Bitbucket client-fn. A truthy server argument takes the API URL from settings
 * bitbucket-server url, otherwise from the current value of *api-url*. The returned function maps
 * a commit info's token together with that URL.
 */
package lorvanor.features.webhooks;

import clojure.lang.*;

import static lorvanor.features.webhooks.delta_analysis$final_analysis_scope.*;

public final class bitbucket$client_fn extends AFunction {
    public Object invoke(Object server) {
        // The URL is read once when invoke runs, so later changes to settings or *api-url* do not
        // reach a function already returned.
        Object apiUrl = RT.booleanCast(server) ? get(setting("bitbucket-server"), "url") : RT.var("ixravan.features.repository-provider.bitbucket.api", "*api-url*").deref();
        return new AFunction() {
            public Object invoke(Object commitInfo) {
                return RT.map(k("token"), get(commitInfo, "token"), k("api-url"), apiUrl);
            }
        };
    }
}
