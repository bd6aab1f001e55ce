/*
 * Namespace-load step for the parsers core. With the compiler loader bound to this class's loader,
 * it refers clojure.core into the namespace. It then requires each format-specific parser
 * namespace along with clojure.string and clojure.java.io. The return value is whatever require
 * returns.
 */
package ixravan.devtools.shared.code_coverage.parsers;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

public final class core$loading__6814__auto____139291 extends AFunction {
    public Object invoke() {
        // Binding Compiler.LOADER makes require resolve namespace classes through the loader that
        // loaded this class.
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try {
            ((IFn) RT.var("clojure.core", "refer").getRawRoot()).invoke(Symbol.intern("clojure.core"));
            return ((IFn) RT.var("clojure.core", "require").getRawRoot()).applyTo(RT.seq(RT.vector(
                    Symbol.intern("ixravan.devtools.shared.code-coverage.parsers.open-clover-parser"),
                    Symbol.intern("ixravan.devtools.shared.code-coverage.parsers.edn-parser"),
                    Symbol.intern("ixravan.devtools.shared.code-coverage.parsers.cobertura-parser"),
                    Symbol.intern("ixravan.devtools.shared.code-coverage.parsers.jacoco-parser"),
                    Symbol.intern("ixravan.devtools.shared.code-coverage.parsers.lcov-parser"),
                    Symbol.intern("ixravan.devtools.shared.code-coverage.parsers.bullseye-parser"),
                    Symbol.intern("ixravan.devtools.shared.code-coverage.parsers.dotcover-parser"),
                    Symbol.intern("ixravan.devtools.shared.code-coverage.parsers.open-cover-parser"),
                    Symbol.intern("ixravan.devtools.shared.code-coverage.parsers.ncover-parser"),
                    Symbol.intern("clojure.string"), Symbol.intern("clojure.java.io"))));
        } finally {
            // The pop runs in finally, so the pushed binding is removed even when a require
            // throws.
            Var.popThreadBindings();
        }
    }
}
