/*
 * Prepares the namespace for loading: with the compiler loader bound to this class's loader, it
 * refers clojure.core and requires cheshire.core and clojure.string, then pops the binding even if
 * a require fails.
 */
package ixravan.features.repository_provider.bitbucket_server;

import clojure.lang.*;

public final class api$loading__6814__auto____103859 extends AFunction {
    public Object invoke() {
        Var.pushThreadBindings(RT.mapUniqueKeys(clojure.lang.Compiler.LOADER, getClass().getClassLoader()));
        try {
            ((IFn) RT.var("clojure.core", "refer").getRawRoot()).invoke(Symbol.intern("clojure.core"));
            return ((IFn) RT.var("clojure.core", "require").getRawRoot()).invoke(Symbol.intern("cheshire.core"), Symbol.intern("clojure.string"));
        } finally {
            Var.popThreadBindings();
        }
    }
}
