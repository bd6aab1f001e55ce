/*
 * Loads the GitHub API namespace. It switches into the namespace, runs its require step and an
 * initialization function, then binds *api-url* from the environment. After that it binds each API
 * function var with its doc string. The functions reach each other only through these vars, so all
 * must be bound before first use. *api-url* is marked dynamic, so callers can rebind the default
 * base per thread.
 */
package ixravan.features.repository_provider.github;

import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.LockingTransaction;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Util;
import clojure.lang.Var;

public class api__init {
    static {
        // Pushes namespace and loader thread bindings, which the finally block pops even if load
        // fails.
        Compiler.pushNSandLoader(RT.classForName("ixravan.features.repository_provider.github.api__init").getClassLoader());
        try {
            load();
        } finally {
            Var.popThreadBindings();
        }
    }

    /**
     * Returns the var so that setDynamic can be chained onto the definition.
     */
    static Var def(String name, String doc, Object root) {
        Var v = RT.var("ixravan.features.repository-provider.github.api", name);
        v.setMeta(RT.map(RT.keyword(null, "doc"), doc));
        v.bindRoot(root);
        return v;
    }

    public static void load() {
        try {
            ((IFn) RT.var("clojure.core", "in-ns").getRawRoot()).invoke(Symbol.intern("ixravan.features.repository-provider.github.api"));
            new api$loading__6814__auto____1().invoke();
            LockingTransaction.runInTransaction(new api$fn__3());
            String url = System.getenv("IXRAVAN_GITHUB_API_URL");
            def("*api-url*", "GitHub REST API base, https://HOST/api/v3 as on GitHub Enterprise\n  (setting IXRAVAN_GITHUB_API_URL). A client map's :api-url takes precedence.",
                    url == null || url.isBlank() ? "http://127.0.0.1:8093/api/v3" : url.replaceAll("/+$", "")).setDynamic();
            def("api-request", "Sends `{:method :url :body :accept}` (url absolute or relative to the API base) with the\n  client's token; returns the JSON body (the text for a non-JSON accept). Throws ex-info with :status and :body.",
                    new api$api_request());
            def("graphql", "Runs a GraphQL query (with optional variables) and returns its :data; throws on :errors.", new api$graphql());
            def("get-paged", "All items of a paged REST listing, `k` naming the items key of each page (nil for a plain array).", new api$get_paged());
            def("app-jwt", "The GitHub App JWT (RS256, 9 minutes) of a config {:app-id :private-key}.", new api$app_jwt());
            def("installation-client", "A client authed with an installation token of the app, with the installation's :permissions.", new api$installation_client());
            def("get-my-login", "The login our client acts as (the app's bot user).", new api$get_my_login());
            def("get-our-review-comments", "The comments of a review (REST shape).", new api$get_our_review_comments());
            def("delete-reviews", "Deletes pending reviews.", new api$delete_reviews());
            def("minimize-reviews", "Hides submitted reviews as outdated.", new api$minimize_reviews());
            def("update-review-body", "Replaces the body of a review.", new api$update_review_body());
        } catch (Throwable t) {
            // Any failure is rethrown unchanged, so initialization of this class fails rather than
            // leaving some vars unbound.
            throw Util.sneakyThrow(t);
        }
    }
}
