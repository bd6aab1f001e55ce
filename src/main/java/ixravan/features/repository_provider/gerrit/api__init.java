/*
 * Loads the Gerrit API namespace. It switches into the namespace, runs its require step and an
 * initialization function, then binds each public var to a new function object with a doc string.
 * The sibling functions look vars such as api-request up by name at call time, so these bindings
 * must exist before any of them is used.
 */
package ixravan.features.repository_provider.gerrit;

import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.LockingTransaction;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Util;
import clojure.lang.Var;

public class api__init {
    static {
        // Pushes namespace and loader thread bindings. The finally block pops them even when load
        // throws, keeping the binding stack balanced.
        Compiler.pushNSandLoader(RT.classForName("ixravan.features.repository_provider.gerrit.api__init").getClassLoader());
        try {
            load();
        } finally {
            Var.popThreadBindings();
        }
    }

    /**
     * Replaces the var's metadata with only a :doc entry and sets its root, so running load again
     * rebinds the same vars.
     */
    static void def(String name, String doc, Object root) {
        Var v = RT.var("ixravan.features.repository-provider.gerrit.api", name);
        v.setMeta(RT.map(RT.keyword(null, "doc"), doc));
        v.bindRoot(root);
    }

    public static void load() {
        try {
            ((IFn) RT.var("clojure.core", "in-ns").getRawRoot()).invoke(Symbol.intern("ixravan.features.repository-provider.gerrit.api"));
            new api$loading__6814__auto____1().invoke();
            // Runs this function inside an STM transaction, before any var of the namespace is
            // bound.
            LockingTransaction.runInTransaction(new api$fn__3());
            def("api-request", "Sends `{:method :path :body}` to the Gerrit REST API (authenticated, under /a) of a client {:url :user\n  :password}; returns the JSON body without its )]}' prefix. Throws ex-info with :status and :body.", new api$api_request());
            def("get-server-version", "The Gerrit server version, e.g. \"3.9.1\".", new api$get_server_version());
            def("post-review", "Posts a ReviewInput on a revision of a change.", new api$post_review());
            def("get-webhooks", "The webhooks-plugin remotes of a project: name to RemoteInfo.", new api$get_webhooks());
            def("webhooks-plugin-enabled?", "Whether the webhooks plugin is installed and enabled.", new api$webhooks_plugin_enabled_QMARK_());
        } catch (Throwable t) {
            // Any failure is rethrown unchanged, so initialization of this class fails instead of
            // leaving a partly bound namespace.
            throw Util.sneakyThrow(t);
        }
    }
}
