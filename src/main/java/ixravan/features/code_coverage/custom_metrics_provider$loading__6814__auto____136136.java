/*
 * Prepares the namespace: with Compiler.LOADER bound to this class's loader, it refers
 * clojure.core and requires the shared coverage exclusions and internal-format namespaces.
 */
package ixravan.features.code_coverage;

import clojure.lang.*;

import java.util.*;

public final class custom_metrics_provider$loading__6814__auto____136136 extends AFunction {
    public Object invoke() {
        Var.pushThreadBindings(RT.mapUniqueKeys(clojure.lang.Compiler.LOADER, getClass().getClassLoader()));
        try {
            ((IFn) RT.var("clojure.core", "refer").getRawRoot()).invoke(Symbol.intern("clojure.core"));
            return ((IFn) RT.var("clojure.core", "require").getRawRoot()).invoke(Symbol.intern("ixravan.devtools.shared.code-coverage.exclusions"),
                    Symbol.intern("ixravan.devtools.shared.code-coverage.internal-format"));
        } finally {
            // In finally so the loader binding is popped even when a require fails, leaving no
            // stale binding on the thread.
            Var.popThreadBindings();
        }
    }
}
