/*
 * Loads the dependencies of the review namespace: with this class's loader bound as the Clojure
 * loader, it refers clojure.core and requires clojure.string and the api namespace, and pops the
 * binding even if loading fails.
 */
package ixravan.features.repository_provider.github;

import clojure.lang.*;

public final class review$loading__6814__auto____79969 extends AFunction {
    public Object invoke() {
        Var.pushThreadBindings(RT.mapUniqueKeys(clojure.lang.Compiler.LOADER, getClass().getClassLoader()));
        try {
            ((IFn) RT.var("clojure.core", "refer").getRawRoot()).invoke(Symbol.intern("clojure.core"));
            return ((IFn) RT.var("clojure.core", "require").getRawRoot()).invoke(Symbol.intern("clojure.string"),
                    Symbol.intern("ixravan.features.repository-provider.github.api"));
        } finally {
            Var.popThreadBindings();
        }
    }
}
