/*
 * Load step of the Gerrit delta namespace. It refers clojure.core and requires the JDBC library,
 * the CI provider, the Gerrit API and the reborn result namespaces. The delta functions resolve
 * vars in these namespaces by name at call time.
 */
package ixravan.features.repository_provider.gerrit;

import clojure.lang.*;

public final class delta$loading__6814__auto____110861 extends AFunction {
    public Object invoke() {
        // Binds the compiler's loader to this class's loader, so the required namespaces load
        // through it. The finally block pops the binding even when require fails.
        Var.pushThreadBindings(RT.mapUniqueKeys(clojure.lang.Compiler.LOADER, getClass().getClassLoader()));
        try {
            ((IFn) RT.var("clojure.core", "refer").getRawRoot()).invoke(Symbol.intern("clojure.core"));
            return ((IFn) RT.var("clojure.core", "require").getRawRoot()).invoke(Symbol.intern("clojure.java.jdbc"),
                    Symbol.intern("ixravan.features.repository-provider.ci-provider"), Symbol.intern("ixravan.features.repository-provider.gerrit.api"),
                    Symbol.intern("ixravan.features.delta.result.reborn.core"), Symbol.intern("ixravan.features.delta.result.reborn.comment"),
                    Symbol.intern("ixravan.features.delta.result.reborn.presentable"), Symbol.intern("ixravan.features.delta.result.reborn.status"));
        } finally {
            Var.popThreadBindings();
        }
    }
}
