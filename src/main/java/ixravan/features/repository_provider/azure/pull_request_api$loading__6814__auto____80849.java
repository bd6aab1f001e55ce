/*
 * Refers clojure.core while Compiler.LOADER is bound to this class's loader. The binding is popped
 * in finally, so it is restored even on failure.
 */
package ixravan.features.repository_provider.azure;

import clojure.lang.*;

public final class pull_request_api$loading__6814__auto____80849 extends AFunction {
    public Object invoke() {
        Var.pushThreadBindings(RT.mapUniqueKeys(clojure.lang.Compiler.LOADER, getClass().getClassLoader()));
        try {
            return ((IFn) RT.var("clojure.core", "refer").getRawRoot()).invoke(Symbol.intern("clojure.core"));
        } finally {
            Var.popThreadBindings();
        }
    }
}
