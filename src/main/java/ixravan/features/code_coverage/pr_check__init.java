/*
 * Loads the pr-check namespace when this class is initialized. It switches to the namespace, sets
 * its docstring and requires its dependencies. It then runs a step inside an STM transaction and
 * binds each public function var along with a docstring.
 */
package ixravan.features.code_coverage;

import clojure.lang.*;

import java.util.*;

public class pr_check__init {
    static {
        // Pushes the namespace and loader bindings that load relies on; the finally pops them even
        // when load fails.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("ixravan.features.code_coverage.pr_check__init").getClassLoader());
        try {
            load();
        } finally {
            Var.popThreadBindings();
        }
    }

    /**
     * setMeta replaces the var's whole metadata, so only :doc remains; bindRoot then installs the
     * function instance as the var's value.
     */
    static void def(String name, String doc, Object root) {
        Var v = RT.var("ixravan.features.code-coverage.pr-check", name);
        v.setMeta(RT.map(RT.keyword(null, "doc"), doc));
        v.bindRoot(root);
    }

    public static void load() {
        try {
            Symbol ns = Symbol.intern("ixravan.features.code-coverage.pr-check");
            ((IFn) RT.var("clojure.core", "in-ns").getRawRoot()).invoke(ns);
            ((AReference) Namespace.find(ns)).resetMeta(RT.map(RT.keyword(null, "doc"), "Storage of the PR coverage checks: one per project, head commit and target branch."));
            new pr_check$loading__6814__auto____1().invoke();
            // Runs this step inside an STM transaction, after the requires and before any var is
            // defined.
            LockingTransaction.runInTransaction(new pr_check$fn__3());
            def("insert-pr-coverage-check", "Stores a pending coverage check (`opts`: project-id, provider) with its check data and metadata; returns its id.", new pr_check$insert_pr_coverage_check());
            def("lookup", "The newest coverage check of the project for the check data (repo-id, commit-sha, base-ref), with its metadata, or nil.\n  A base-ref that is the PR Stack base of a check (`:stack-base-ref`, posted by older clients) finds it too.", new pr_check$lookup());
            def("update-state!", "Sets the state of a coverage check (pending, completed, timed-out, cancelled).", new pr_check$update_state_BANG_());
            def("expired", "The pending coverage checks created before `cutoff` (a java.sql.Timestamp).", new pr_check$expired());
        } catch (Throwable t) {
            // Rethrows any failure, checked exceptions included, without this method declaring or
            // wrapping it.
            throw Util.sneakyThrow(t);
        }
    }
}
