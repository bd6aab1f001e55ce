/*
 * Loads the bitbucket namespace when the class initializes. It switches into the namespace, sets
 * its doc, runs the requires and the setup function, then binds client-fn, pull-request-event and
 * sub-routes. Finally it registers one client fn for each of the bitbucket and bitbucket-server
 * providers with the CI provider registry; both wrap the same client-fn var and differ only by the
 * server flag. The namespace and loader frame pushed before loading is popped even when loading
 * throws.
 */
package lorvanor.features.webhooks;

import clojure.lang.AReference;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.Namespace;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Util;
import clojure.lang.Var;

public class bitbucket__init {
    static {
        // Pushes bindings for the current namespace and compiler loader on this thread; the
        // finally pops this frame whether or not load throws.
        Compiler.pushNSandLoader(RT.classForName("lorvanor.features.webhooks.bitbucket__init").getClassLoader());
        try {
            load();
        } finally {
            Var.popThreadBindings();
        }
    }

    /**
     * Interns name in the bitbucket namespace, replaces its metadata with only the doc string and
     * binds the root. The var is returned so later steps can read its root.
     */
    static Var def(String name, String doc, Object root) {
        Var v = RT.var("lorvanor.features.webhooks.bitbucket", name);
        v.setMeta(RT.map(RT.keyword(null, "doc"), doc));
        v.bindRoot(root);
        return v;
    }

    public static void load() {
        try {
            Symbol ns = Symbol.intern("lorvanor.features.webhooks.bitbucket");
            ((IFn) RT.var("clojure.core", "in-ns").getRawRoot()).invoke(ns);
            ((AReference) Namespace.find(ns)).resetMeta(RT.map(RT.keyword(null, "doc"), "The webhooks of Bitbucket Cloud and Bitbucket Server: pull-request events run the delta analysis."));
            // Refers clojure.core and loads the required namespaces before any var of this
            // namespace is bound.
            new bitbucket$loading__6814__auto____1().invoke();
            // The setup function runs inside a LockingTransaction, so any ref changes it makes
            // commit together or retry.
            LockingTransaction.runInTransaction(new bitbucket$fn__3());
            Var clientFn = def("client-fn", "The commit-info->client fn of a provider-ref: a client with the commit-info's token\n  (settings :bitbucket / :bitbucket-server); `server?` names the Bitbucket Server API base.", new bitbucket$client_fn());
            def("pull-request-event", "Handles a Bitbucket webhook event of project `project-id` (`server?` for Bitbucket Server): a created or\n  updated pull request gets a pending build status and the delta analysis, a merged one is marked merged.", new bitbucket$pull_request_event());
            def("sub-routes", "POST /webhooks/bitbucket/:project-id and /webhooks/bitbucket-server/:project-id", new bitbucket$sub_routes());
            // One registration per provider keyword: bitbucket for Cloud and bitbucket-server for
            // Server.
            for (String p : new String[]{"bitbucket", "bitbucket-server"}) {
                // True only for bitbucket-server. Each iteration has its own copy, which the
                // function below captures.
                boolean server = p.equals("bitbucket-server");
                // The registered function passes only the server flag to client-fn. It reads
                // clientFn's root at call time, so a later rebinding of client-fn changes what
                // both providers get.
                RT.var("ixravan.features.repository-provider.ci-provider", "register!").invoke(Keyword.intern(p), RT.map(Keyword.intern("client-fn"), new clojure.lang.AFunction() {
                    public Object invoke(Object providerRef) {
                        return ((IFn) clientFn.getRawRoot()).invoke(server);
                    }
                }));
            }
        } catch (Throwable t) {
            // Rethrows the original throwable without declaring it, including checked ones.
            throw Util.sneakyThrow(t);
        }
    }
}
