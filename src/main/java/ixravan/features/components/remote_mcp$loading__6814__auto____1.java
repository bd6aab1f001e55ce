/*
 * Prepares the remote-mcp namespace: with Compiler.LOADER bound to this class's loader, it refers
 * clojure.core and requires integrant, jdbc, web, the MCP server and the OAuth2 token-persistence
 * and authorization namespaces.
 */
package ixravan.features.components;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

public final class remote_mcp$loading__6814__auto____1 extends AFunction {
    public Object invoke() {
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try {
            ((IFn) RT.var("clojure.core", "refer").getRawRoot()).invoke(Symbol.intern("clojure.core"));
            return ((IFn) RT.var("clojure.core", "require").getRawRoot()).invoke(Symbol.intern("integrant.core"), Symbol.intern("clojure.java.jdbc"), Symbol.intern("ixravan.features.components.web"), Symbol.intern("ixravan.features.remote-mcp.server"), Symbol.intern("ixravan.devtools.shared.security.oauth2.token-persistence"),
                    Symbol.intern("ixravan.features.security.oauth2.authorization"));
        } finally {
            // Popping in finally removes the loader binding even when a require throws.
            Var.popThreadBindings();
        }
    }
}
