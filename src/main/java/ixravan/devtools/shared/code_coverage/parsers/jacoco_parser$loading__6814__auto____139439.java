/*
 * Binds Compiler.LOADER to this class's class loader, refers clojure.core, then requires the
 * xml-utils, utils, clojure.data.xml and clojure.java.io namespaces and returns what require
 * returns.
 */
package ixravan.devtools.shared.code_coverage.parsers;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

public final class jacoco_parser$loading__6814__auto____139439 extends AFunction {
    public Object invoke() {
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try {
            ((IFn) RT.var("clojure.core", "refer").getRawRoot()).invoke(Symbol.intern("clojure.core"));
            return ((IFn) RT.var("clojure.core", "require").getRawRoot()).invoke(
                    Symbol.intern("ixravan.devtools.shared.code-coverage.parsers.xml-utils"), Symbol.intern("ixravan.devtools.shared.code-coverage.parsers.utils"),
                    Symbol.intern("clojure.data.xml"), Symbol.intern("clojure.java.io"));
        } finally {
            // The binding is popped in finally, so it ends even when refer or require throws and
            // the thread's bindings are left as they were.
            Var.popThreadBindings();
        }
    }
}
