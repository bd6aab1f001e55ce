/*
 * Loads the GitLab API namespace. The static initializer runs load once, when the class
 * initializes, with the namespace and class loader bound for this thread. load switches into the
 * namespace and runs its setup. It then binds each API var to a new function instance with a doc
 * string, and any failure is rethrown unchecked.
 */
package ixravan.features.repository_provider.gitlab;

import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.LockingTransaction;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Util;
import clojure.lang.Var;

public class api__init {
    static {
        // pushNSandLoader binds the namespace and loader for this thread only.
        Compiler.pushNSandLoader(RT.classForName("ixravan.features.repository_provider.gitlab.api__init").getClassLoader());
        try {
            load();
        } finally {
            // Popping in finally undoes those bindings even when load throws.
            Var.popThreadBindings();
        }
    }

    /**
     * Interns the var, replaces its metadata with a map holding only :doc, and sets its root
     * value, so reloading overwrites an earlier definition.
     */
    static void def(String name, String doc, Object root) {
        Var v = RT.var("ixravan.features.repository-provider.gitlab.api", name);
        v.setMeta(RT.map(RT.keyword(null, "doc"), doc));
        v.bindRoot(root);
    }

    public static void load() {
        try {
            ((IFn) RT.var("clojure.core", "in-ns").getRawRoot()).invoke(Symbol.intern("ixravan.features.repository-provider.gitlab.api"));
            new api$loading__6814__auto____1().invoke();
            LockingTransaction.runInTransaction(new api$fn__3());
            def("api-request", "Sends `{:method :path :body}` to the GitLab REST API of a client {:api-url :token}; returns the\n  JSON body. Throws ex-info with :status and :body.", new api$api_request());
            def("get-merge-request", "The merge request `pr-id` (iid) of project `external-id`, with its diff_refs.", new api$get_merge_request());
            def("get-merge-request-lead-notes", "The first note of each discussion of a merge request, with its :discussion-id.", new api$get_merge_request_lead_notes());
            def("delete-merge-request-lead-note", "Deletes a lead note (and so its discussion).", new api$delete_merge_request_lead_note());
            def("edit-merge-request-lead-note", "Replaces the body of a lead note.", new api$edit_merge_request_lead_note());
            def("add-merge-request-discussion", "Starts a discussion {:body :position?} on a merge request; returns its lead note.", new api$add_merge_request_discussion());
            def("resolve-merge-request-lead-note", "Resolves or unresolves the discussion of a lead note.", new api$resolve_merge_request_lead_note());
            def("get-hooks", "The webhooks of a project.", new api$get_hooks());
            def("add-hook", "Adds a webhook to a project.", new api$add_hook());
            def("delete-hook", "Deletes a webhook of a project.", new api$delete_hook());
        } catch (Throwable t) {
            throw Util.sneakyThrow(t);
        }
    }
}
