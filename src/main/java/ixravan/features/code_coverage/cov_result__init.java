/*
 * Loads the coverage-results namespace at class initialisation, popping the namespace and loader
 * bindings in finally. load enters the namespace, sets its doc metadata, refers clojure.core, runs
 * a registration function in a transaction and defines result->renderable, passed? and
 * legacy-summary with doc strings. passed? calls result->renderable through its var at each call,
 * and legacy-summary reads that function's :qg-summary shape, so changing that shape affects both.
 */
package ixravan.features.code_coverage;

import clojure.lang.*;

import java.util.*;

public class cov_result__init {
    static {
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("ixravan.features.code_coverage.cov_result__init").getClassLoader());
        try {
            load();
        } finally {
            Var.popThreadBindings();
        }
    }

    /**
     * Binds a var in this namespace with its doc string as the only metadata, replacing any
     * previous root.
     */
    static void def(String name, String doc, Object root) {
        Var v = RT.var("ixravan.features.code-coverage.cov-result", name);
        v.setMeta(RT.map(RT.keyword(null, "doc"), doc));
        v.bindRoot(root);
    }

    public static void load() {
        try {
            Symbol ns = Symbol.intern("ixravan.features.code-coverage.cov-result");
            ((IFn) RT.var("clojure.core", "in-ns").getRawRoot()).invoke(ns);
            ((AReference) Namespace.find(ns)).resetMeta(RT.map(RT.keyword(null, "doc"), "The coverage check results that the CLI's check posts: their gates, verdict and texts."));
            new cov_result$loading__6814__auto____1().invoke();
            LockingTransaction.runInTransaction(new cov_result$fn__3());
            def("result->renderable", "The coverage results as the reborn coverage comment renders them: the gates split into :fail and :pass.", new cov_result$result__GT_renderable());
            def("passed?", "True when no gate of the coverage results fails.", new cov_result$passed_QMARK_());
            def("legacy-summary", "The plain markdown summary of renderable coverage results (before the reborn comment).", new cov_result$legacy_summary());
        } catch (Throwable t) {
            throw Util.sneakyThrow(t);
        }
    }
}
