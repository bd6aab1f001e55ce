/*
 * Returns a Boolean that is true when the current dev-clients value contains clientId, as
 * RT.contains tests for a map key or set member.
 */
package ixravan.features.security.oauth2;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

public final class clients$dev_client_QMARK_ extends AFunction {
    public static final Var devClients = RT.var("ixravan.features.security.oauth2.clients", "dev-clients");

    public Object invoke(Object clientId) {
        return RT.booleanCast(RT.contains(devClients.deref(), clientId));
    }
}
