/*
 * Loads the gitlab namespace when the class initializes. It sets its doc, runs the requires and
 * the setup function, binds the webhook, refactoring-agent and fix-code-health vars, and registers
 * client-fn under :gitlab with the CI provider registry. The namespace and loader frame pushed
 * first is popped even when loading throws.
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

public class gitlab__init {
    static {
        // Pushes namespace and compiler loader bindings for this thread; the finally pops them
        // whatever load does.
        Compiler.pushNSandLoader(RT.classForName("lorvanor.features.webhooks.gitlab__init").getClassLoader());
        try {
            load();
        } finally {
            Var.popThreadBindings();
        }
    }

    /**
     * Interns name in the gitlab namespace, replaces its metadata with only the doc, binds the
     * root and returns the var.
     */
    static Var def(String name, String doc, Object root) {
        Var v = RT.var("lorvanor.features.webhooks.gitlab", name);
        v.setMeta(RT.map(RT.keyword(null, "doc"), doc));
        v.bindRoot(root);
        return v;
    }

    public static void load() {
        try {
            Symbol ns = Symbol.intern("lorvanor.features.webhooks.gitlab");
            ((IFn) RT.var("clojure.core", "in-ns").getRawRoot()).invoke(ns);
            ((AReference) Namespace.find(ns)).resetMeta(RT.map(RT.keyword(null, "doc"), "The GitLab project webhook: merge-request events run the delta analysis."));
            // The requires come before the defs and the registration, which calls into the
            // ci-provider namespace that this step loads.
            new gitlab$loading__6814__auto____1().invoke();
            // The setup function runs in a LockingTransaction, so its ref changes commit together
            // or retry.
            LockingTransaction.runInTransaction(new gitlab$fn__3());
            Var clientFn = def("client-fn", "The client fn of the GitLab API (settings :gitlab).", new gitlab$client_fn());
            def("merge-request-event", "Handles a GitLab webhook event of project `project-id` (X-Gitlab-Token checked): an opened, reopened or\n  pushed-to merge request gets the delta analysis, a merged one is marked merged.", new gitlab$merge_request_event());
            def("sub-routes", "POST /webhooks/gitlab/:project-id", new gitlab$sub_routes());
            def("refactoring-agent", "The PR refactoring agent's part known at the webhook: whether the token of `client` may trigger\n  pipelines (api scope) and the setup URL.", new gitlab$refactoring_agent());
            def("agent-workflow", "The fix-code-health pipeline in the clone at `dir`: whether .gitlab-ci.yml includes it.", new gitlab$agent_workflow());
            def("fix-code-health", "Starts the PR refactoring agent on the merge request at `mr-url` (REST URL): a pipeline for the merge\n  request, then strips the Fix Code Health button from its notes.", new gitlab$fix_code_health());
            // The var is registered, so each call uses the current root of client-fn.
            RT.var("ixravan.features.repository-provider.ci-provider", "register!").invoke(Keyword.intern("gitlab"), RT.map(Keyword.intern("client-fn"), clientFn));
        } catch (Throwable t) {
            // Rethrows the original throwable without declaring it.
            throw Util.sneakyThrow(t);
        }
    }
}
