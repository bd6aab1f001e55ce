/*
 * Prepares the status-badges namespace. It refers `clojure.core` and requires the libraries and
 * namespaces its functions call, while this class's loader is bound as the compiler loader.
 */
package lorvanor.views.analyses;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

public final class status_badges$loading__6814__auto____111367 extends AFunction {
    public Object invoke() {
        // Binding `Compiler.LOADER` makes the `require` calls below load code through this class's
        // class loader.
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try {
            ((IFn) RT.var("clojure.core", "refer").getRawRoot()).invoke(Symbol.intern("clojure.core"));
            // Returns what `require` returns. A namespace that fails to load throws out of here
            // after the binding is popped.
            return ((IFn) RT.var("clojure.core", "require").getRawRoot()).invoke(Symbol.intern("compojure.core"), Symbol.intern("clout.core"),
                    Symbol.intern("clojure.java.jdbc"), Symbol.intern("cheshire.core"), Symbol.intern("selmer.parser"),
                    Symbol.intern("ixravan.features.components.web"), Symbol.intern("ixravan.features.delta.result.reborn.text"),
                    Symbol.intern("ixravan.features.delta.result.reborn.pr-card"), Symbol.intern("lorvanor.features.delta-analysis.pr-card"),
                    Symbol.intern("lorvanor.features.delta-analysis.delta"));
        } finally {
            // Popping in `finally` restores the previous `LOADER` binding even when a require
            // throws.
            Var.popThreadBindings();
        }
    }
}
