/*
 * Merges ops into the provider's entry of the providers atom with swap!, so earlier operations
 * stay and operations with the same name are replaced; returns the new map.
 */
package ixravan.features.repository_provider;

import clojure.lang.AFunction;
import clojure.lang.Atom;
import clojure.lang.RT;
import clojure.lang.Var;

public final class ci_provider$register_BANG_ extends AFunction {
    public static final Var providers = RT.var("ixravan.features.repository-provider.ci-provider", "providers");
    public static final Var mergeWith = RT.var("clojure.core", "merge");

    public Object invoke(Object provider, Object ops) {
        // The providers var must already hold its atom, so this namespace has to load before any
        // provider registers.
        return ((Atom) providers.deref()).swap((clojure.lang.IFn) RT.var("clojure.core", "update").getRawRoot(), provider, mergeWith.getRawRoot(), RT.list(ops));
    }
}
