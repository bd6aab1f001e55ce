/*
 * Prepares the delta namespace. With this class's loader bound as the compiler loader, it refers
 * clojure.core and requires the ci-provider, api and result namespaces, whose vars the delta
 * functions resolve by name. The binding is popped even if require fails.
 */
package ixravan.features.repository_provider.bitbucket;

import clojure.lang.*;

public final class delta$loading__6814__auto____111973 extends AFunction {
    public Object invoke() {
        Var.pushThreadBindings(RT.mapUniqueKeys(clojure.lang.Compiler.LOADER, getClass().getClassLoader()));
        try {
            ((IFn) RT.var("clojure.core", "refer").getRawRoot()).invoke(Symbol.intern("clojure.core"));
            return ((IFn) RT.var("clojure.core", "require").getRawRoot()).invoke(Symbol.intern("ixravan.features.repository-provider.ci-provider"),
                    Symbol.intern("ixravan.features.repository-provider.bitbucket.api"), Symbol.intern("ixravan.features.repository-provider.bitbucket.result"));
        } finally {
            Var.popThreadBindings();
        }
    }
}
