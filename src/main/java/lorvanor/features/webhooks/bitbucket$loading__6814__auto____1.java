/*
 * Sets up the bitbucket namespace for loading. It refers clojure.core, then requires the GitHub
 * webhook namespace and the Bitbucket Cloud and Bitbucket Server delta namespaces, with this
 * class's loader bound as the compiler loader.
 */
package lorvanor.features.webhooks;

import clojure.lang.*;

public final class bitbucket$loading__6814__auto____1 extends AFunction {
    public Object invoke() {
        // The loader binding is popped in finally, so a failing require does not leave it bound on
        // this thread.
        Var.pushThreadBindings(RT.mapUniqueKeys(clojure.lang.Compiler.LOADER, getClass().getClassLoader()));
        try {
            ((IFn) RT.var("clojure.core", "refer").getRawRoot()).invoke(Symbol.intern("clojure.core"));
            // Returns whatever require returns, after the refer has run.
            return ((IFn) RT.var("clojure.core", "require").getRawRoot()).invoke(Symbol.intern("lorvanor.features.webhooks.github"),
                    Symbol.intern("ixravan.features.repository-provider.bitbucket.delta"), Symbol.intern("ixravan.features.repository-provider.bitbucket-server.delta"));
        } finally {
            Var.popThreadBindings();
        }
    }
}
