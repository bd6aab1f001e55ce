/*
 * Prepares the namespace while it loads. It binds Compiler.LOADER to this class's loader, refers
 * clojure.core and requires the libraries the namespace uses.
 */
package lorvanor.views;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

public final class welcome$loading__6814__auto____1 extends AFunction {
    public Object invoke() {
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try {
            ((IFn) RT.var("clojure.core", "refer").getRawRoot()).invoke(Symbol.intern("clojure.core"));
            return ((IFn) RT.var("clojure.core", "require").getRawRoot()).invoke(Symbol.intern("integrant.core"), Symbol.intern("compojure.core"), Symbol.intern("clout.core"), Symbol.intern("clojure.java.jdbc"), Symbol.intern("clojure.edn"), Symbol.intern("stencil.core"), Symbol.intern("ring.util.response"));
        } finally {
            // Popping in finally keeps the thread binding stack balanced even when a require
            // fails.
            Var.popThreadBindings();
        }
    }
}
