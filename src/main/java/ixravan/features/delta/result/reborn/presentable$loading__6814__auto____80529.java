/*
 * Loads this namespace's dependencies with Compiler.LOADER bound to this class's class loader: it
 * refers clojure.core, then requires the gate, quality-gate detector and reborn core, comment and
 * pr-card namespaces, returning what require returns.
 */
package ixravan.features.delta.result.reborn;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

public final class presentable$loading__6814__auto____80529 extends AFunction {
    public Object invoke() {
        // The binding makes require resolve namespaces through the loader that loaded this class.
        // The finally block pops it even when a require throws.
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try {
            ((IFn) RT.var("clojure.core", "refer").getRawRoot()).invoke(Symbol.intern("clojure.core"));
            return ((IFn) RT.var("clojure.core", "require").getRawRoot()).invoke(
                    Symbol.intern("ixravan.delta.code-health.ch-gates"), Symbol.intern("ixravan.delta.detectors.quality-gates"),
                    Symbol.intern("ixravan.features.delta.result.reborn.core"), Symbol.intern("ixravan.features.delta.result.reborn.comment"),
                    Symbol.intern("ixravan.features.delta.result.reborn.pr-card"));
        } finally {
            Var.popThreadBindings();
        }
    }
}
