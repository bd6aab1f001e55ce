/*
 * Binds this class's loader as Compiler.LOADER, refers clojure.core and requires the namespaces
 * the authorization code calls. These are jdbc, cheshire, stencil, ring responses, token
 * persistence, the clients registry and the token helpers, and the bindings are restored in
 * finally.
 */
package ixravan.features.security.oauth2;

import clojure.lang.*;

public final class authorization$loading__6814__auto____1 extends AFunction {
    public Object invoke() {
        Var.pushThreadBindings(RT.mapUniqueKeys(clojure.lang.Compiler.LOADER, getClass().getClassLoader()));
        try {
            ((IFn) RT.var("clojure.core", "refer").getRawRoot()).invoke(Symbol.intern("clojure.core"));
            return ((IFn) RT.var("clojure.core", "require").getRawRoot()).invoke(Symbol.intern("clojure.java.jdbc"), Symbol.intern("cheshire.core"),
                    Symbol.intern("stencil.core"), Symbol.intern("ring.util.response"), Symbol.intern("ixravan.devtools.shared.security.oauth2.token-persistence"),
                    Symbol.intern("ixravan.features.security.oauth2.clients"), Symbol.intern("ixravan.devtools.shared.security.tokens"));
        } finally {
            Var.popThreadBindings();
        }
    }
}
