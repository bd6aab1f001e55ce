/*
 * Adds the client-registry namespace to clojure.core's *loaded-libs* through commute, which
 * requires an enclosing transaction.
 */
package ixravan.features.security.oauth2;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;

public final class client_registry$fn__126052 extends AFunction {
    public Object invoke() {
        return ((IFn) RT.var("clojure.core", "commute").getRawRoot()).invoke(
                RT.var("clojure.core", "*loaded-libs*").deref(), RT.var("clojure.core", "conj").getRawRoot(),
                Symbol.intern("ixravan.features.security.oauth2.client-registry"));
    }
}
