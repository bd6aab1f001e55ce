/*
 * Loads the Azure webhooks namespace when the class is initialised. It switches into the
 * namespace, sets the namespace doc, runs the loading step that requires its dependencies and a
 * transaction step, then binds the client-fn, pull-request-event, sub-routes, refactoring-agent,
 * agent-workflow and fix-code-health vars. Last, it registers :azure with the CI provider
 * registry, passing the client-fn var.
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

public class azure__init {
    static {
        Compiler.pushNSandLoader(RT.classForName("lorvanor.features.webhooks.azure__init").getClassLoader());
        try {
            load();
        } finally {
            Var.popThreadBindings();
        }
    }

    /**
     * Returns the Var so the client-fn var itself can be registered below.
     */
    static Var def(String name, String doc, Object root) {
        Var v = RT.var("lorvanor.features.webhooks.azure", name);
        v.setMeta(RT.map(RT.keyword(null, "doc"), doc));
        v.bindRoot(root);
        return v;
    }

    public static void load() {
        try {
            Symbol ns = Symbol.intern("lorvanor.features.webhooks.azure");
            ((IFn) RT.var("clojure.core", "in-ns").getRawRoot()).invoke(ns);
            ((AReference) Namespace.find(ns)).resetMeta(RT.map(RT.keyword(null, "doc"), "The Azure DevOps service hooks: pull-request events run the delta analysis."));
            // The required namespaces are loaded before any var below is bound.
            new azure$loading__6814__auto____1().invoke();
            LockingTransaction.runInTransaction(new azure$fn__3());
            // A Var invokes its current root, so callers going through the registered var see any
            // later rebinding of client-fn.
            Var clientFn = def("client-fn", "The client fn of the Azure DevOps token (settings :azure :token) for a provider-ref.", new azure$client_fn());
            def("pull-request-event", "Handles an Azure DevOps service hook event of project `project-id`: a created or updated active pull\n  request gets the delta analysis, a completed one is marked merged.", new azure$pull_request_event());
            def("sub-routes", "POST /webhooks/azure/:project-id", new azure$sub_routes());
            def("refactoring-agent", "The PR refactoring agent's part known at the webhook: whether the token of `client` may trigger\n  the pipelines of the project of the pull request at `pr-url` (Build scope) and the setup URL.", new azure$refactoring_agent());
            def("agent-workflow", "The fix-code-health pipeline in the clone at `dir`: the azure-pipelines YAML that references it.", new azure$agent_workflow());
            def("fix-code-health", "Starts the PR refactoring agent on the pull request at `pr-url` (REST URL): runs the pipeline of\n  `workflow` (its YAML path) with the PR id and target branch, then strips the Fix Code Health button from the PR's comments.", new azure$fix_code_health());
            // This runs after the defs, so the registered var already has its root bound.
            RT.var("ixravan.features.repository-provider.ci-provider", "register!").invoke(Keyword.intern("azure"), RT.map(Keyword.intern("client-fn"), clientFn));
        } catch (Throwable t) {
            // A failure anywhere in load is rethrown unchecked and fails the class initialisation.
            throw Util.sneakyThrow(t);
        }
    }
}
