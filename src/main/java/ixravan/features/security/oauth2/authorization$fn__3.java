/*
 * Adds the authorization namespace symbol to clojure.core's *loaded-libs* set through commute,
 * which must run inside a transaction.
 */
package ixravan.features.security.oauth2;

import clojure.lang.*;

public final class authorization$fn__3 extends AFunction {
    public Object invoke() {
        return ((IFn) RT.var("clojure.core", "commute").getRawRoot()).invoke(
                RT.var("clojure.core", "*loaded-libs*").deref(), RT.var("clojure.core", "conj").getRawRoot(),
                Symbol.intern("ixravan.features.security.oauth2.authorization"));
    }
}
