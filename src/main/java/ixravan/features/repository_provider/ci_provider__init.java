/*
 * Loads the ci-provider namespace when the class is initialised: it switches to the namespace,
 * runs its setup, and interns each var with its doc and root. The providers atom is reused if the
 * var already has a root, so reloading keeps the registrations made by provider namespaces.
 */
package ixravan.features.repository_provider;

import clojure.lang.Atom;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentHashMap;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Util;
import clojure.lang.Var;

public class ci_provider__init {
    static {
        // Binds the current namespace and loader for load; popThreadBindings in finally undoes
        // this even when load throws.
        Compiler.pushNSandLoader(RT.classForName("ixravan.features.repository_provider.ci_provider__init").getClassLoader());
        try {
            load();
        } finally {
            Var.popThreadBindings();
        }
    }

    /**
     * Interns the var, replaces its metadata with only the doc, and rebinds its root.
     */
    static Var def(String name, String doc, Object root) {
        Var v = RT.var("ixravan.features.repository-provider.ci-provider", name);
        v.setMeta(RT.map(RT.keyword(null, "doc"), doc));
        v.bindRoot(root);
        return v;
    }

    public static void load() {
        try {
            ((IFn) RT.var("clojure.core", "in-ns").getRawRoot()).invoke(Symbol.intern("ixravan.features.repository-provider.ci-provider"));
            new ci_provider$loading__6814__auto____1().invoke();
            LockingTransaction.runInTransaction(new ci_provider$fn__3());
            Var providers = RT.var("ixravan.features.repository-provider.ci-provider", "providers");
            // Keeping an existing root matters, because a fresh atom would drop operations
            // registered earlier, e.g. by the bitbucket-server delta namespace.
            def("providers", "Atom: provider id (:github, :gitlab, :azure, :bitbucket, :bitbucket-server, :gerrit) to its\n  operations :pending :results :skipped :error :repository-webhook-status (and :client-fn, a provider-ref to its\n  client fn, for replays), as each provider namespace\n  registers them when it loads.", providers.hasRoot() ? providers.getRawRoot() : new Atom(PersistentHashMap.EMPTY));
            // Defined after providers, which register! dereferences at call time.
            def("register!", "Registers (merges) the operations of a provider.", new ci_provider$register_BANG_());
            def("operation", "The operation `op` of provider `provider`; throws when the provider has not registered it.", new ci_provider$operation());
            def("post-pending", "Tells the provider the analysis runs. A delta provider is a map {:provider :client-fn :provider-ref}.", new ci_provider$post_pending());
            def("post-results", "Posts the presentable delta result through the provider.", new ci_provider$post_results());
            def("post-skipped", "Closes the provider's check with the skip reason (a keyword, or the exception that says why).", new ci_provider$post_skipped());
            def("post-error", "Closes the provider's check with the error.", new ci_provider$post_error());
            def("repository-webhook-status", "Per repository of `repos`, whether the provider reaches us for it: {repo status}.", new ci_provider$repository_webhook_status());
        } catch (Throwable t) {
            // Any failure, checked or not, propagates unchanged as an unchecked throw.
            throw Util.sneakyThrow(t);
        }
    }
}
