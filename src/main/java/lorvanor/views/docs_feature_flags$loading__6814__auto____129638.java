/*
 * Refers clojure.core into the docs-feature-flags namespace and requires the routing, cache,
 * docs-flags, JDBC, web and licensing namespaces.
 */
package lorvanor.views;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

public final class docs_feature_flags$loading__6814__auto____129638 extends AFunction {
    public Object invoke() {
        // Compiler.LOADER is bound to this class's loader for the requires and popped in finally,
        // so a failing require does not leave it bound on the thread.
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try {
            ((IFn) RT.var("clojure.core", "refer").getRawRoot()).invoke(Symbol.intern("clojure.core"));
            return ((IFn) RT.var("clojure.core", "require").getRawRoot()).invoke(Symbol.intern("compojure.core"), Symbol.intern("ixravan.cache.core"), Symbol.intern("ixravan.features.docs-flags"), Symbol.intern("clojure.java.jdbc"), Symbol.intern("ixravan.features.components.web"),
                    Symbol.intern("ixravan.devtools.shared.tools.licensing"));
        } finally {
            Var.popThreadBindings();
        }
    }
}
