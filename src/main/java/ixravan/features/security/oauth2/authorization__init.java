/*
 * Loads the authorization namespace. The static block binds this class's loader, runs load and
 * always pops the bindings. load enters the namespace, requires its dependencies, and records the
 * namespace in *loaded-libs* inside a transaction. Then it binds each public var, with its doc
 * string, to a new function instance.
 */
package ixravan.features.security.oauth2;

import clojure.lang.*;

public class authorization__init {
    static {
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("ixravan.features.security.oauth2.authorization__init").getClassLoader());
        try {
            load();
        } finally {
            Var.popThreadBindings();
        }
    }

    /**
     * Interns the var in the authorization namespace, replaces its metadata with just the doc
     * string, and sets its root.
     */
    static void def(String name, String doc, Object root) {
        Var v = RT.var("ixravan.features.security.oauth2.authorization", name);
        v.setMeta(RT.map(RT.keyword(null, "doc"), doc));
        v.bindRoot(root);
    }

    public static void load() {
        try {
            ((IFn) RT.var("clojure.core", "in-ns").getRawRoot()).invoke(Symbol.intern("ixravan.features.security.oauth2.authorization"));
            new authorization$loading__6814__auto____1().invoke();
            // commute on *loaded-libs* needs a running transaction, which runInTransaction
            // provides.
            LockingTransaction.runInTransaction(new authorization$fn__3());
            // The order of these defs does not affect calls between them, because callers read a
            // var's root only when they are invoked.
            def("issue-access-token!", "A new access token of the user, stored (its hash, user and expiry) so that `issued?` accepts it.", new authorization$issue_access_token_BANG_());
            def("issued?", "True when `token` was issued by `issue-access-token!` and has not expired.", new authorization$issued_QMARK_());
            def("authorize", "The authorization endpoint (code grant with PKCE S256) for the first-party clients of a signed-in user:\n  the client's redirect URI gets a one-time code and the `state`, at once for an auto-approved client, else after\n  the user approves. Not signed in: the login page, then back here.", new authorization$authorize());
            def("token", "The token endpoint: a code, its redirect URI, client and PKCE verifier give a bearer access token.", new authorization$token());
            def("sub-routes", "GET|POST /oauth/authorize, POST /oauth/token", new authorization$sub_routes());
        } catch (Throwable t) {
            // Any failure is rethrown unchecked. Coming from the static block, it fails the
            // initialization of this class.
            throw Util.sneakyThrow(t);
        }
    }
}
