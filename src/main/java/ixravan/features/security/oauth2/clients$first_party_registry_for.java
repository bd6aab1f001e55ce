/*
 * Chooses the client registry: the dev registry when the flag is truthy, and the first-party one
 * for nil or false. Both vars are dereferenced on each call, so their current values are used.
 */
package ixravan.features.security.oauth2;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

public final class clients$first_party_registry_for extends AFunction {
    public static final Var firstPartyRegistry = RT.var("ixravan.features.security.oauth2.clients", "first-party-registry");
    public static final Var devRegistry = RT.var("ixravan.features.security.oauth2.clients", "dev-registry");

    public Object invoke(Object devClientsEnabled) {
        return RT.booleanCast(devClientsEnabled) ? devRegistry.deref() : firstPartyRegistry.deref();
    }
}
