/*
 * Refers clojure.core into the current namespace and requires the deftool, tool-support and
 * prompt-project namespaces that list_projects uses, with the loader bound to this class's class
 * loader.
 */
package ixravan.features.remote_mcp.tools;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

public final class list_projects$loading__6814__auto____1 extends AFunction {
    public Object invoke() {
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try {
            ((IFn) RT.var("clojure.core", "refer").getRawRoot()).invoke(Symbol.intern("clojure.core"));
            return ((IFn) RT.var("clojure.core", "require").getRawRoot()).invoke(Symbol.intern("ixravan.features.remote-mcp.deftool"),
                    Symbol.intern("ixravan.features.remote-mcp.tool-support"), Symbol.intern("ixravan.features.remote-mcp.prompt-project"));
        } finally {
            // The pop sits in finally so the loader binding is undone even when require throws.
            Var.popThreadBindings();
        }
    }
}
