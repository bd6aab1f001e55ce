/*
 * Prepares the system-map-filtering namespace. It refers `clojure.core` and requires its routing,
 * JDBC, JSON and web-environment namespaces through this class's loader.
 */
package lorvanor.views.analyses;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

public final class system_map_filtering$loading__6814__auto____111929 extends AFunction {
    public Object invoke() {
        // The loader binding is popped in `finally`, even when a `require` fails.
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try {
            ((IFn) RT.var("clojure.core", "refer").getRawRoot()).invoke(Symbol.intern("clojure.core"));
            return ((IFn) RT.var("clojure.core", "require").getRawRoot()).invoke(Symbol.intern("compojure.core"), Symbol.intern("clout.core"),
                    Symbol.intern("clojure.java.jdbc"), Symbol.intern("cheshire.core"), Symbol.intern("ixravan.features.components.web"));
        } finally {
            Var.popThreadBindings();
        }
    }
}
