/*
 * Adds this namespace's symbol to *loaded-libs* using commute with conj. commute requires a
 * running transaction.
 */
package ixravan.features.repository_provider.azure;

import clojure.lang.*;

public final class pull_request_api$fn__81336 extends AFunction {
    public Object invoke() {
        return ((IFn) RT.var("clojure.core", "commute").getRawRoot()).invoke(RT.var("clojure.core", "*loaded-libs*").deref(), RT.var("clojure.core", "conj").getRawRoot(),
                Symbol.intern("ixravan.features.repository-provider.azure.pull-request-api"));
    }
}
