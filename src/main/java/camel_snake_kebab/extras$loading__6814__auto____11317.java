/*
 * Prepares the camel-snake-kebab.extras namespace by referring clojure.core and requiring
 * clojure.walk, with the compiler's class loader bound to this class's loader meanwhile.
 */
package camel_snake_kebab;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

public final class extras$loading__6814__auto____11317 extends AFunction {
    public Object invoke() {
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try {
            ((IFn) RT.var("clojure.core", "refer").getRawRoot()).invoke(Symbol.intern("clojure.core"));
            return ((IFn) RT.var("clojure.core", "require").getRawRoot()).invoke(Symbol.intern("clojure.walk"));
        } finally {
            // Popping in finally restores the earlier bindings even when require throws.
            Var.popThreadBindings();
        }
    }
}
