/*
 * Loads the dependencies of the tool support code. It refers clojure.core, then requires
 * clojure.java.jdbc, the entry views namespace and the tool definition namespace.
 */
package ixravan.features.remote_mcp;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

public final class tool_support$loading__6814__auto____96356 extends AFunction {
    public Object invoke() {
        // The class loader binding is pushed before the requires and always popped in finally,
        // even when loading fails.
        Var.pushThreadBindings(RT.mapUniqueKeys(clojure.lang.Compiler.LOADER, getClass().getClassLoader()));
        try {
            ((IFn) RT.var("clojure.core", "refer").getRawRoot()).invoke(Symbol.intern("clojure.core"));
            return ((IFn) RT.var("clojure.core", "require").getRawRoot()).invoke(Symbol.intern("clojure.java.jdbc"),
                    Symbol.intern("lorvanor.views.entry"), Symbol.intern("ixravan.features.remote-mcp.deftool"));
        } finally {
            Var.popThreadBindings();
        }
    }
}
