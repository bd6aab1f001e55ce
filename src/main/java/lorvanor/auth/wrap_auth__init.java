/*
 * Sets up the auth middleware namespace when the class initializes. It switches to that namespace,
 * runs two setup functions, then binds wrap-authenticated with arglists and doc metadata. Its doc
 * string states the sign-in rule that the function object enforces.
 */
package lorvanor.auth;

import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.LockingTransaction;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Util;
import clojure.lang.Var;

public class wrap_auth__init {
    static {
        // Namespace and loader bindings are pushed for the load and popped in finally, even when
        // it throws.
        Compiler.pushNSandLoader(RT.classForName("lorvanor.auth.wrap_auth__init").getClassLoader());
        try {
            load();
        } finally {
            Var.popThreadBindings();
        }
    }

    public static void load() {
        try {
            ((IFn) RT.var("clojure.core", "in-ns").getRawRoot()).invoke(Symbol.intern("lorvanor.auth.wrap-auth"));
            new wrap_auth$loading__6814__auto____1().invoke();
            LockingTransaction.runInTransaction(new wrap_auth$fn__3());
            Var v = RT.var("lorvanor.auth.wrap-auth", "wrap-authenticated");
            v.setMeta(RT.map(RT.keyword(null, "arglists"), RT.list(RT.vector(Symbol.intern("handler"))),
                    RT.keyword(null, "doc"), "Routes of `handler` answer only requests of a signed-in user (a `:user` in the session);\n  others are sent to the login page (GET) or refused with 401."));
            // The root is bound last, after the metadata.
            v.bindRoot(new wrap_auth$wrap_authenticated());
        } catch (Throwable t) {
            throw Util.sneakyThrow(t);
        }
    }
}
