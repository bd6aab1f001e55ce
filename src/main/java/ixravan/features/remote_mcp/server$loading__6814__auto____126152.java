/*
 * Loads the namespaces that the remote MCP server code depends on. It refers clojure.core first,
 * then requires the JSON utilities and the schema, library, report-skill support, tools and
 * prompt-project namespaces.
 */
package ixravan.features.remote_mcp;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

public final class server$loading__6814__auto____126152 extends AFunction {
    public Object invoke() {
        // Makes this class's loader the loader for the requires below; the finally block pops the
        // binding even when a require throws.
        Var.pushThreadBindings(RT.mapUniqueKeys(clojure.lang.Compiler.LOADER, getClass().getClassLoader()));
        try {
            ((IFn) RT.var("clojure.core", "refer").getRawRoot()).invoke(Symbol.intern("clojure.core"));
            return ((IFn) RT.var("clojure.core", "require").getRawRoot()).invoke(Symbol.intern("ixravan.util.json"),
                    Symbol.intern("ixravan.features.remote-mcp.json-schema"), Symbol.intern("ixravan.features.remote-mcp.library"),
                    Symbol.intern("ixravan.features.remote-mcp.report-skill-support"), Symbol.intern("ixravan.features.remote-mcp.tools"),
                    Symbol.intern("ixravan.features.remote-mcp.prompt-project"));
        } finally {
            Var.popThreadBindings();
        }
    }
}
