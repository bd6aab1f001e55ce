/*
 * Binds the ClientRegistry var to an empty map only when it has no root yet, so an existing value
 * is kept on reload. It returns the var.
 */
package ixravan.features.security.oauth2;

import clojure.lang.AFunction;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Var;

public final class client_registry$fn__126056 extends AFunction {
    public Object invoke() {
        Var v = RT.var("ixravan.features.security.oauth2.client-registry", "ClientRegistry");
        if (!v.hasRoot()) {
            v.bindRoot(PersistentArrayMap.EMPTY);
        }
        return v;
    }
}
