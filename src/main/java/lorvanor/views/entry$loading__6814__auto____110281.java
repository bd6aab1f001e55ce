/*
 * Prepares the entry namespace: it refers clojure.core, then requires the routing, auth, welcome,
 * JDBC, templating, JSON, response, web and licensing namespaces, with Compiler.LOADER bound to
 * this class's loader so they load through it.
 */
package lorvanor.views;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

public final class entry$loading__6814__auto____110281 extends AFunction {
    public Object invoke() {
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try {
            ((IFn) RT.var("clojure.core", "refer").getRawRoot()).invoke(Symbol.intern("clojure.core"));
            return ((IFn) RT.var("clojure.core", "require").getRawRoot()).invoke(Symbol.intern("compojure.core"), Symbol.intern("lorvanor.auth.wrap-auth"), Symbol.intern("lorvanor.views.welcome"), Symbol.intern("clojure.java.jdbc"), Symbol.intern("stencil.core"), Symbol.intern("cheshire.core"), Symbol.intern("ring.util.response"), Symbol.intern("ixravan.features.components.web"),
                    Symbol.intern("ixravan.devtools.shared.tools.licensing"));
        } finally {
            // Popped in finally so a failing require does not leave the loader bound on the
            // thread.
            Var.popThreadBindings();
        }
    }
}
