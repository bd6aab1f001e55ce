/*
 * Loads the ixravan.features.delta.result.pull-request namespace on class initialization, inside
 * namespace and loader bindings that are popped even if loading fails. load enters the namespace,
 * gives it a doc string, and runs the loading step and a function inside a transaction. It then
 * defines transform-results and strip-fix-code-health-button, each with doc metadata and a new
 * function object as its root.
 */
package ixravan.features.delta.result;

import clojure.lang.AReference;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.LockingTransaction;
import clojure.lang.Namespace;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Util;
import clojure.lang.Var;

public class pull_request__init {
    static {
        Compiler.pushNSandLoader(RT.classForName("ixravan.features.delta.result.pull_request__init").getClassLoader());
        try {
            load();
        } finally {
            Var.popThreadBindings();
        }
    }

    /**
     * RT.var interns the var, so running load again rebinds the same var, and callers holding that
     * var see the new function.
     */
    static void def(String name, String doc, Object root) {
        Var v = RT.var("ixravan.features.delta.result.pull-request", name);
        v.setMeta(RT.map(RT.keyword(null, "doc"), doc));
        v.bindRoot(root);
    }

    public static void load() {
        try {
            // in-ns creates the namespace if it does not exist, so Namespace.find on the same
            // symbol then finds it to attach the doc metadata.
            Symbol ns = Symbol.intern("ixravan.features.delta.result.pull-request");
            ((IFn) RT.var("clojure.core", "in-ns").getRawRoot()).invoke(ns);
            ((AReference) Namespace.find(ns)).resetMeta(RT.map(RT.keyword(null, "doc"), "The presentable result of a PR delta analysis, which every provider renders."));
            new pull_request$loading__6814__auto____1().invoke();
            LockingTransaction.runInTransaction(new pull_request$fn__3());
            def("transform-results", "The presentable of a delta result: Code Health before and after, the quality gates with their\n  failing files, the improvements and the findings in the changed files. `opts` carries the\n  :finding-url-fn that links a failing file to its suppression.", new pull_request$transform_results());
            def("strip-fix-code-health-button", "The comment without the fix-code-health button that `notices/agent-line` wraps in markers.", new pull_request$strip_fix_code_health_button());
        } catch (Throwable t) {
            throw Util.sneakyThrow(t);
        }
    }
}
