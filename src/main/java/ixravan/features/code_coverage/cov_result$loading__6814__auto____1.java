/*
 * Refers clojure.core into the coverage-results namespace with the compiler's loader bound to this
 * class's loader, and pops that binding in finally.
 */
package ixravan.features.code_coverage;

import clojure.lang.*;

import java.util.*;

public final class cov_result$loading__6814__auto____1 extends AFunction {
    public Object invoke() {
        Var.pushThreadBindings(RT.mapUniqueKeys(clojure.lang.Compiler.LOADER, getClass().getClassLoader()));
        try {
            return ((IFn) RT.var("clojure.core", "refer").getRawRoot()).invoke(Symbol.intern("clojure.core"));
        } finally {
            Var.popThreadBindings();
        }
    }
}
