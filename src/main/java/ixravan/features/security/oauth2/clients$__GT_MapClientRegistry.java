/*
 * Positional constructor that wraps the given clients value in a new MapClientRegistry.
 */
package ixravan.features.security.oauth2;

import clojure.lang.AFunction;
import ixravan.features.security.oauth2.clients.MapClientRegistry;

public final class clients$__GT_MapClientRegistry extends AFunction {
    public Object invoke(Object clients) {
        return new MapClientRegistry(clients);
    }
}
