/*
 * Loads the namespace's dependencies. With Compiler.LOADER bound to this class's loader, it refers
 * clojure.core and requires jdbc, the azure api, the ci-provider and the reborn presentable
 * namespace.
 */
package ixravan.features.repository_provider.azure;

import clojure.lang.*;

import static ixravan.features.repository_provider.azure.api$api_request_STAR_.*;
import static ixravan.features.repository_provider.azure.delta$post_result.*;

public final class delta$loading__6814__auto____123136 extends AFunction {
    public Object invoke() {
        Var.pushThreadBindings(RT.mapUniqueKeys(clojure.lang.Compiler.LOADER, getClass().getClassLoader()));
        try {
            ((IFn) RT.var("clojure.core", "refer").getRawRoot()).invoke(Symbol.intern("clojure.core"));
            return ((IFn) RT.var("clojure.core", "require").getRawRoot()).invoke(Symbol.intern("clojure.java.jdbc"), Symbol.intern("ixravan.features.repository-provider.azure.api"),
                    Symbol.intern("ixravan.features.repository-provider.ci-provider"), Symbol.intern("ixravan.features.delta.result.reborn.presentable"));
        } finally {
            // Popping in finally restores the previous binding even when a require throws, which
            // keeps the thread's binding stack balanced.
            Var.popThreadBindings();
        }
    }
}
