/*
 * Namespace loading step for pr-card. With this class's loader bound as the compiler loader, it
 * refers clojure.core and requires the web components and reborn pr-card namespaces. Their vars
 * are the ones the pr-card functions call.
 */
package lorvanor.features.delta_analysis;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

public final class pr_card$loading__6814__auto____108854 extends AFunction {
    public Object invoke() {
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try {
            ((IFn) RT.var("clojure.core", "refer").getRawRoot()).invoke(Symbol.intern("clojure.core"));
            return ((IFn) RT.var("clojure.core", "require").getRawRoot()).invoke(Symbol.intern("ixravan.features.components.web"), Symbol.intern("ixravan.features.delta.result.reborn.pr-card"));
        } finally {
            // Popping in finally keeps the push and pop paired even when require throws, so the
            // loader binding does not leak into the calling thread.
            Var.popThreadBindings();
        }
    }
}
