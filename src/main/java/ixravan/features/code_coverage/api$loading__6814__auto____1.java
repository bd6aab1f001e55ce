/*
 * Prepares the code-coverage API namespace with the compiler's loader bound to this class's
 * loader. It refers clojure.core and requires JDBC, JSON, token persistence, the internal coverage
 * format, PR checks, the CI provider registry with its per-provider coverage namespaces, integrant
 * and a views namespace. The binding is popped in finally, so a failing require still leaves the
 * thread's bindings balanced.
 */
package ixravan.features.code_coverage;

import clojure.lang.*;

import java.util.*;

public final class api$loading__6814__auto____1 extends AFunction {
    public Object invoke() {
        Var.pushThreadBindings(RT.mapUniqueKeys(clojure.lang.Compiler.LOADER, getClass().getClassLoader()));
        try {
            ((IFn) RT.var("clojure.core", "refer").getRawRoot()).invoke(Symbol.intern("clojure.core"));
            return ((IFn) RT.var("clojure.core", "require").getRawRoot()).invoke(Symbol.intern("clojure.java.jdbc"), Symbol.intern("cheshire.core"),
                    Symbol.intern("ixravan.devtools.shared.security.oauth2.token-persistence"), Symbol.intern("ixravan.devtools.shared.code-coverage.internal-format"),
                    Symbol.intern("ixravan.features.code-coverage.pr-check"), Symbol.intern("ixravan.features.repository-provider.ci-provider"), Symbol.intern("ixravan.features.repository-provider.github.coverage"),
                    Symbol.intern("ixravan.features.repository-provider.azure.coverage"), Symbol.intern("integrant.core"),
                    Symbol.intern("lorvanor.views.entry"));
        } finally {
            Var.popThreadBindings();
        }
    }
}
