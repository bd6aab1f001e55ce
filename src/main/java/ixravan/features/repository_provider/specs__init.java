/*
 * Loads the repository-provider specs namespace. The static block binds this class's loader and
 * namespace, runs load and always pops the bindings. load enters the namespace and sets its doc,
 * runs the require step and then specs$fn__3 inside a transaction, and finally registers
 * ::auth-token as a spec that accepts any map.
 */
package ixravan.features.repository_provider;

import clojure.lang.AReference;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.LockingTransaction;
import clojure.lang.Namespace;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Util;
import clojure.lang.Var;

public class specs__init {
    static {
        Compiler.pushNSandLoader(RT.classForName("ixravan.features.repository_provider.specs__init").getClassLoader());
        try {
            load();
        } finally {
            Var.popThreadBindings();
        }
    }

    public static void load() {
        try {
            Symbol ns = Symbol.intern("ixravan.features.repository-provider.specs");
            ((IFn) RT.var("clojure.core", "in-ns").getRawRoot()).invoke(ns);
            ((AReference) Namespace.find(ns)).resetMeta(RT.map(RT.keyword(null, "doc"), "Specs shared by the repository providers."));
            new specs$loading__6814__auto____1().invoke();
            LockingTransaction.runInTransaction(new specs$fn__3());
            // The spec is registered under the fully qualified keyword, with map? both as its form
            // and as its predicate.
            RT.var("clojure.spec.alpha", "def-impl").invoke(RT.keyword("ixravan.features.repository-provider.specs", "auth-token"),
                    Symbol.intern("clojure.core", "map?"), RT.var("clojure.core", "map?").getRawRoot());
        } catch (Throwable t) {
            // Any failure is rethrown unchecked. When load runs from the static block, the failure
            // therefore ends class initialization with an error.
            throw Util.sneakyThrow(t);
        }
    }
}
