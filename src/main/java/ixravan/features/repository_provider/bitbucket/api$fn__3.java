/*
 * Records the api namespace as loaded by applying commute to add its symbol to clojure.core's
 * *loaded-libs* ref; commute only works inside a transaction, which api__init supplies.
 */
package ixravan.features.repository_provider.bitbucket;

import clojure.lang.*;

public final class api$fn__3 extends AFunction {
    public Object invoke() {
        return ((IFn) RT.var("clojure.core", "commute").getRawRoot()).invoke(
                RT.var("clojure.core", "*loaded-libs*").deref(), RT.var("clojure.core", "conj").getRawRoot(),
                Symbol.intern("ixravan.features.repository-provider.bitbucket.api"));
    }
}
