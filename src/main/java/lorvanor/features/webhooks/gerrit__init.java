/*
 * Loads the gerrit namespace when the class initializes. It sets the namespace doc, runs the
 * requires and the setup function, binds client-fn, patchset-event and sub-routes, and registers
 * client-fn under :gerrit with the CI provider registry. The namespace and loader frame pushed
 * first is popped even when loading fails.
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

public class gerrit__init {
    static {
        Compiler.pushNSandLoader(RT.classForName("lorvanor.features.webhooks.gerrit__init").getClassLoader());
        try {
            load();
        } finally {
            Var.popThreadBindings();
        }
    }

    /**
     * Interns name in the gerrit namespace with only a doc in its metadata, binds its root and
     * returns the var.
     */
    static Var def(String name, String doc, Object root) {
        Var v = RT.var("lorvanor.features.webhooks.gerrit", name);
        v.setMeta(RT.map(RT.keyword(null, "doc"), doc));
        v.bindRoot(root);
        return v;
    }

    public static void load() {
        try {
            Symbol ns = Symbol.intern("lorvanor.features.webhooks.gerrit");
            ((IFn) RT.var("clojure.core", "in-ns").getRawRoot()).invoke(ns);
            ((AReference) Namespace.find(ns)).resetMeta(RT.map(RT.keyword(null, "doc"), "The Gerrit webhooks-plugin remote: patchset-created events run the delta analysis."));
            // Refers clojure.core and loads the dependencies before any var here is bound.
            new gerrit$loading__6814__auto____1().invoke();
            LockingTransaction.runInTransaction(new gerrit$fn__3());
            Var clientFn = def("client-fn", "The client fn of the Gerrit server a provider-ref names (settings :gerrit).", new gerrit$client_fn());
            def("patchset-event", "Handles a Gerrit event of project `project-id`: a created patch set gets the delta analysis, a merged\n  change is marked merged.", new gerrit$patchset_event());
            def("sub-routes", "POST /webhooks/gerrit/:project-id", new gerrit$sub_routes());
            // The var itself is registered, not its value, so the registry's callers see any later
            // root binding of client-fn.
            RT.var("ixravan.features.repository-provider.ci-provider", "register!").invoke(Keyword.intern("gerrit"), RT.map(Keyword.intern("client-fn"), clientFn));
        } catch (Throwable t) {
            // Rethrows the original throwable without declaring it.
            throw Util.sneakyThrow(t);
        }
    }
}
