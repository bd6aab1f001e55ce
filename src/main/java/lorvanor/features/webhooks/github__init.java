/*
 * Loads the github namespace when the class initializes. It sets the doc, runs the requires and
 * the setup function, then binds the webhook vars, the refactoring-agent helpers, and the Fix Code
 * Health page and its route. The route wraps the page in authentication, and client-fn is
 * registered under :github with the CI provider registry. The namespace and loader frame is popped
 * even when loading throws.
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

public class github__init {
    static {
        Compiler.pushNSandLoader(RT.classForName("lorvanor.features.webhooks.github__init").getClassLoader());
        try {
            load();
        } finally {
            Var.popThreadBindings();
        }
    }

    /**
     * Interns name in the github namespace, replaces its metadata with only the doc, binds its
     * root and returns the var.
     */
    static Var def(String name, String doc, Object root) {
        Var v = RT.var("lorvanor.features.webhooks.github", name);
        v.setMeta(RT.map(RT.keyword(null, "doc"), doc));
        v.bindRoot(root);
        return v;
    }

    public static void load() {
        try {
            Symbol ns = Symbol.intern("lorvanor.features.webhooks.github");
            ((IFn) RT.var("clojure.core", "in-ns").getRawRoot()).invoke(ns);
            ((AReference) Namespace.find(ns)).resetMeta(RT.map(RT.keyword(null, "doc"), "The webhook of the GitHub delta app: pull-request events run the delta analysis."));
            // Refers clojure.core and loads the dependencies before the defs below.
            new github$loading__6814__auto____1().invoke();
            LockingTransaction.runInTransaction(new github$fn__3());
            Var clientFn = def("client-fn", "The client fn of the delta app installation that a provider-ref names (settings :github-app).", new github$client_fn());
            def("pull-request-event", "Handles a GitHub webhook event of project `project-id`: an opened, reopened or pushed-to pull\n  request gets a check run and the delta analysis, a merged one is marked merged.", new github$pull_request_event());
            def("sub-routes", "POST /webhooks/github/:project-id", new github$sub_routes());
            def("refactoring-agent", "The PR refactoring agent's part known at the webhook: whether the app installation of `client` may\n  trigger workflows (Actions permission) and the setup URL.", new github$refactoring_agent());
            def("agent-workflow", "The fix-code-health workflow in the clone at `dir` (.github/workflows): installed?, its file and\n  whether it takes workflow_dispatch.", new github$agent_workflow());
            def("fix-code-health", "Starts the PR refactoring agent on the pull request at `pr-url` (REST URL): dispatches `workflow`, or\n  posts the /fix-code-health command when there is none, and strips the Fix Code Health button from our reviews.", new github$fix_code_health());
            // The page var itself is routed, so a later root binding of fix-code-health-page
            // changes the handler.
            Var page = def("fix-code-health-page", "The plain page of the Fix Code Health action: the provider's `fix-code-health` for the\n  project's pull request `pr`, saying it started or why not.", new github$fix_code_health_page());
            // The route compiles :project-id to 1 to 9 digits and :provider to empty, /gitlab or
            // /azure. For example, /12/delta/fix-code-health/gitlab matches with provider /gitlab.
            // wrap-authenticated applies before the page's own project access check.
            def("fix-code-health-routes", "GET /:project-id/delta/fix-code-health[/gitlab|/azure]?pr=URL&workflow=FILE (signed in, project access)",
                    RT.var("lorvanor.auth.wrap-auth", "wrap-authenticated").invoke(RT.var("compojure.core", "make-route").invoke(Keyword.intern("get"),
                            RT.var("clout.core", "route-compile").invoke("/:project-id/delta/fix-code-health:provider", RT.map(Keyword.intern("project-id"),
                                    java.util.regex.Pattern.compile("\\d{1,9}"), Keyword.intern("provider"), java.util.regex.Pattern.compile("|/gitlab|/azure"))), page)));
            // Registering the var rather than its value lets the registry see later root changes.
            RT.var("ixravan.features.repository-provider.ci-provider", "register!").invoke(Keyword.intern("github"), RT.map(Keyword.intern("client-fn"), clientFn));
        } catch (Throwable t) {
            // Rethrows the original throwable without declaring it.
            throw Util.sneakyThrow(t);
        }
    }
}
