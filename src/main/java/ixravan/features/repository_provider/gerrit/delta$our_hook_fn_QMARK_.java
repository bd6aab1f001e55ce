/*
 * Returns a predicate that recognises this service's own Gerrit webhooks. A hook matches when its
 * url starts with the configured host-url followed by /webhooks/gerrit/.
 */
package ixravan.features.repository_provider.gerrit;

import clojure.lang.*;

import static ixravan.features.repository_provider.gerrit.delta$strip_html.*;

public final class delta$our_hook_fn_QMARK_ extends AFunction {
    public Object invoke(Object cfg) {
        String prefix = get(cfg, "host-url") + "/webhooks/gerrit/";
        return new AFunction() {
            public Object invoke(Object hook) {
                return String.valueOf(get(hook, "url")).startsWith(prefix);
            }
        };
    }
}
