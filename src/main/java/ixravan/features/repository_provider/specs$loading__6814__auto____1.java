/*
 * Binds this class's loader as Compiler.LOADER, refers clojure.core and requires
 * clojure.spec.alpha, then restores the earlier bindings.
 */
package ixravan.features.repository_provider;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

public final class specs$loading__6814__auto____1 extends AFunction {
    public Object invoke() {
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try {
            ((IFn) RT.var("clojure.core", "refer").getRawRoot()).invoke(Symbol.intern("clojure.core"));
            return ((IFn) RT.var("clojure.core", "require").getRawRoot()).invoke(Symbol.intern("clojure.spec.alpha"));
        } finally {
            // Popping in finally undoes the binding even when refer or require throws.
            Var.popThreadBindings();
        }
    }
}
