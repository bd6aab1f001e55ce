/*
 * Loads the git-client namespace. The static block sets up the namespace and class-loader
 * bindings, runs load and pops those bindings even when loading fails. load switches to the
 * namespace, runs its setup functions, then attaches doc strings and binds git-cmd and
 * make-git-client to their function objects.
 */
package ixravan.analysis;

import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.LockingTransaction;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Util;
import clojure.lang.Var;

public class git_client__init {
    static {
        Compiler.pushNSandLoader(RT.classForName("ixravan.analysis.git_client__init").getClassLoader());
        try {
            load();
        } finally {
            Var.popThreadBindings();
        }
    }

    public static void load() {
        try {
            ((IFn) RT.var("clojure.core", "in-ns").getRawRoot()).invoke(Symbol.intern("ixravan.analysis.git-client"));
            new git_client$loading__6814__auto____1().invoke();
            LockingTransaction.runInTransaction(new git_client$fn__3());
            RT.var("ixravan.analysis.git-client", "git-cmd").setMeta(RT.map(RT.keyword(null, "doc"),
                    "Runs `git args...` in the repository `repo` and returns its standard output;"
                            + " throws ex-info with :repo, :args, :exit and git's :err when git fails."));
            RT.var("ixravan.analysis.git-client", "git-cmd").bindRoot(new git_client$git_cmd());
            RT.var("ixravan.analysis.git-client", "make-git-client").setMeta(RT.map(RT.keyword(null, "doc"),
                    "The git client the analysis uses: `{:git-cmd f}`, `f` like `git-cmd`."));
            RT.var("ixravan.analysis.git-client", "make-git-client").bindRoot(new git_client$make_git_client());
        } catch (Throwable t) {
            throw Util.sneakyThrow(t);
        }
    }
}
