/*
 * Loads the repo-updater namespace when this class is initialized: it enters the namespace, runs
 * its loading and registration steps, then documents update-repos and binds its root to the
 * function object.
 */
package ixravan.analysis;

import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.LockingTransaction;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Util;
import clojure.lang.Var;

public class repo_updater__init {
    static {
        // pushNSandLoader pushes thread bindings for the current namespace and class loader, so
        // in-ns changes only this thread's binding; the finally pops them even when load fails.
        Compiler.pushNSandLoader(RT.classForName("ixravan.analysis.repo_updater__init").getClassLoader());
        try {
            load();
        } finally {
            Var.popThreadBindings();
        }
    }

    public static void load() {
        try {
            ((IFn) RT.var("clojure.core", "in-ns").getRawRoot()).invoke(Symbol.intern("ixravan.analysis.repo-updater"));
            new repo_updater$loading__6814__auto____1().invoke();
            LockingTransaction.runInTransaction(new repo_updater$fn__3());
            RT.var("ixravan.analysis.repo-updater", "update-repos").setMeta(RT.map(RT.keyword(null, "doc"),
                    "Fetches each repository at `repo-paths` from its remote and fast-forwards it: returns {:updated [paths]"
                            + " :failed [{:repo-path :error}]}. Unless :continue-on-failure? is set, throws on the first repository that fails."));
            RT.var("ixravan.analysis.repo-updater", "update-repos").bindRoot(new repo_updater$update_repos());
        } catch (Throwable t) {
            throw Util.sneakyThrow(t);
        }
    }
}
