/*
 * Adds the coverage namespace to clojure.core's *loaded-libs* set through commute, so later
 * require calls treat it as already loaded.
 */
package ixravan.features.repository_provider.azure;

import clojure.lang.*;

import java.util.*;

public final class coverage$fn__79831 extends AFunction {
    public Object invoke() {
        return ((IFn) RT.var("clojure.core", "commute").getRawRoot()).invoke(RT.var("clojure.core", "*loaded-libs*").deref(),
                RT.var("clojure.core", "conj").getRawRoot(), Symbol.intern("ixravan.features.repository-provider.azure.coverage"));
    }
}
