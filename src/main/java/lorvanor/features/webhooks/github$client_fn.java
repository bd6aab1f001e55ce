/*
 * Makes a client function for a GitHub app installation. The github-app settings and the current
 * api-url are captured when client-fn is called. The installation client is created on the first
 * call of the returned function and reused afterwards.
 */
package lorvanor.features.webhooks;

import clojure.lang.AFunction;
import clojure.lang.Delay;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class github$client_fn extends AFunction {
    public static final Var env = RT.var("ixravan.features.components.web", "*env*");
    public static final Var apiUrl = RT.var("ixravan.features.repository-provider.github.api", "*api-url*");
    public static final Var installationClient = RT.var("ixravan.features.repository-provider.github.api", "installation-client");

    public Object invoke(Object providerRef) {
        // api-url is read from the dynamic var now, so a binding active at this point, not at the
        // later call, decides the API base.
        Object cfg = RT.assoc(RT.get(RT.get(env.deref(), Keyword.intern("settings")), Keyword.intern("github-app")), Keyword.intern("api-url"), apiUrl.deref());
        // Delay runs the installation-client call at most once, even with concurrent callers;
        // every later call returns the same client.
        Delay client = new Delay(new AFunction() {
            public Object invoke() {
                return installationClient.invoke(cfg, RT.get(providerRef, Keyword.intern("app-installation-id")));
            }
        });
        return new AFunction() {
            public Object invoke() {
                return client.deref();
            }
        };
    }
}
