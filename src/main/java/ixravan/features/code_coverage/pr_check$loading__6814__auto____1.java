/*
 * Prepares the pr-check namespace: it binds Compiler.LOADER to this class's loader, refers
 * clojure.core and requires clojure.java.jdbc and clojure.edn. The binding is popped in finally
 * even if a require throws.
 */
package ixravan.features.code_coverage;

import clojure.lang.*;

import java.util.*;

public final class pr_check$loading__6814__auto____1 extends AFunction {
    public Object invoke() {
        Var.pushThreadBindings(RT.mapUniqueKeys(clojure.lang.Compiler.LOADER, getClass().getClassLoader()));
        try {
            ((IFn) RT.var("clojure.core", "refer").getRawRoot()).invoke(Symbol.intern("clojure.core"));
            return ((IFn) RT.var("clojure.core", "require").getRawRoot()).invoke(Symbol.intern("clojure.java.jdbc"), Symbol.intern("clojure.edn"));
        } finally {
            Var.popThreadBindings();
        }
    }
}
