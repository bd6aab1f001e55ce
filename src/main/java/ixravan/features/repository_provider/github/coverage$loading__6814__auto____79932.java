/*
 * Loads this namespace's dependencies: it refers clojure.core and requires the GitHub API, review
 * and CI-provider registry namespaces, the reborn result namespaces and the coverage-result
 * namespace.
 */
package ixravan.features.repository_provider.github;

import clojure.lang.*;

import java.util.*;

public final class coverage$loading__6814__auto____79932 extends AFunction {
    public Object invoke() {
        // Binding Compiler.LOADER to this class's loader makes the required namespaces load
        // through the same class loader that loaded this code.
        Var.pushThreadBindings(RT.mapUniqueKeys(clojure.lang.Compiler.LOADER, getClass().getClassLoader()));
        try {
            ((IFn) RT.var("clojure.core", "refer").getRawRoot()).invoke(Symbol.intern("clojure.core"));
            return ((IFn) RT.var("clojure.core", "require").getRawRoot()).invoke(Symbol.intern("ixravan.features.repository-provider.github.api"),
                    Symbol.intern("ixravan.features.repository-provider.github.review"), Symbol.intern("ixravan.features.repository-provider.ci-provider"),
                    Symbol.intern("ixravan.features.delta.result.reborn.core"), Symbol.intern("ixravan.features.delta.result.reborn.coverage"),
                    Symbol.intern("ixravan.features.code-coverage.cov-result"));
        } finally {
            // Popping in finally keeps the thread's binding stack balanced even when refer or
            // require throws.
            Var.popThreadBindings();
        }
    }
}
