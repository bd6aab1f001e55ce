/*
 * Refers clojure.core into the current namespace and requires the libraries the
 * prioritized-refactorings code uses. These are malli.util, the remote-mcp deftool, arguments,
 * json-schema and tool-support namespaces, the quality schemas and the hotspot recommendations
 * analysis.
 */
package ixravan.features.remote_mcp.tools;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

public final class list_prioritized_refactorings$loading__6814__auto____99050 extends AFunction {
    public Object invoke() {
        // The loader binding makes require load through this class's class loader. The finally
        // pops it even when a require throws.
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try {
            ((IFn) RT.var("clojure.core", "refer").getRawRoot()).invoke(Symbol.intern("clojure.core"));
            return ((IFn) RT.var("clojure.core", "require").getRawRoot()).invoke(Symbol.intern("malli.util"), Symbol.intern("ixravan.features.remote-mcp.deftool"), Symbol.intern("ixravan.features.remote-mcp.arguments"), Symbol.intern("ixravan.features.remote-mcp.json-schema"), Symbol.intern("ixravan.features.remote-mcp.tool-support"), Symbol.intern("ixravan.features.api-reborn.schemas.quality"),
                    Symbol.intern("ixravan.analysis.analyses.analyse-create-public-hotspot-recommendations"));
        } finally {
            Var.popThreadBindings();
        }
    }
}
