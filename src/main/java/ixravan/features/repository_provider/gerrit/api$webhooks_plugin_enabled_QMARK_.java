/*
 * Fetches all plugins, including disabled ones, and answers true only when a webhooks entry exists
 * and its :disabled flag is not truthy.
 */
package ixravan.features.repository_provider.gerrit;

import clojure.lang.*;

import static ixravan.features.repository_provider.gerrit.api$api_request.*;

public final class api$webhooks_plugin_enabled_QMARK_ extends AFunction {
    public Object invoke(Object client) {
        Object p = RT.get(fcall("get", client, "/plugins/?all", null), k("webhooks"));
        return p != null && !RT.booleanCast(get(p, "disabled"));
    }
}
