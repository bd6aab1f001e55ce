/*
 * Loads the namespace's dependencies: it refers clojure.core and requires the file-utility and
 * parser-core namespaces.
 */
package ixravan.devtools.shared.code_coverage;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

public final class report_parsing$loading__6814__auto____139236 extends AFunction {
    public Object invoke() {
        // The class loader of this class is bound as the compiler's loader, so require can find
        // those namespaces.
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try {
            ((IFn) RT.var("clojure.core", "refer").getRawRoot()).invoke(Symbol.intern("clojure.core"));
            return ((IFn) RT.var("clojure.core", "require").getRawRoot()).invoke(
                    Symbol.intern("ixravan.devtools.shared.util.file"),
                    Symbol.intern("ixravan.devtools.shared.code-coverage.parsers.core"));
        } finally {
            // The binding is popped in finally, so it does not stay bound on this thread when a
            // require fails.
            Var.popThreadBindings();
        }
    }
}
