/*
 * Loads the api namespace when the class is initialized. It switches to the namespace, requires
 * its dependencies and records it as loaded, then defines each var with :doc metadata and its
 * function object. The base URL is read from the environment once, at load time, and its var is
 * marked dynamic so callers can rebind it.
 */
package ixravan.features.repository_provider.bitbucket;

import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.LockingTransaction;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Util;
import clojure.lang.Var;

public class api__init {
    static {
        // Pushes thread bindings that hold the namespace and class loader; the pop in finally
        // keeps the binding stack balanced even when load throws.
        Compiler.pushNSandLoader(RT.classForName("ixravan.features.repository_provider.bitbucket.api__init").getClassLoader());
        try {
            load();
        } finally {
            Var.popThreadBindings();
        }
    }

    /**
     * Interns a var in the api namespace, gives it :doc metadata and binds its root value. It
     * returns the var so the caller can chain setDynamic.
     */
    static Var def(String name, String doc, Object root) {
        Var v = RT.var("ixravan.features.repository-provider.bitbucket.api", name);
        v.setMeta(RT.map(RT.keyword(null, "doc"), doc));
        v.bindRoot(root);
        return v;
    }

    public static void load() {
        try {
            ((IFn) RT.var("clojure.core", "in-ns").getRawRoot()).invoke(Symbol.intern("ixravan.features.repository-provider.bitbucket.api"));
            new api$loading__6814__auto____1().invoke();
            // The loaded-libs update runs inside a transaction because commute requires one.
            LockingTransaction.runInTransaction(new api$fn__3());
            // A missing or blank variable falls back to a local default. Otherwise trailing
            // slashes are stripped, so 'base//' becomes 'base' and relative paths can be joined
            // with a single slash.
            String url = System.getenv("IXRAVAN_BITBUCKET_API_URL");
            def("*api-url*", "Bitbucket Cloud REST API base (setting IXRAVAN_BITBUCKET_API_URL). A client map's :api-url takes precedence.",
                    url == null || url.isBlank() ? "http://127.0.0.1:8098/2.0" : url.replaceAll("/+$", "")).setDynamic();
            def("api-request", "Sends `method` to `url` (absolute or relative to the API base) with the client's :token and the JSON `body`;\n  returns the JSON body. Throws ex-info with :status and :body.", new api$api_request());
            def("get-paged", "All :values of a paged listing, following :next.", new api$get_paged());
            def("comments-with-runtag", "The PR comments whose text contains the run-tag, oldest first.", new api$comments_with_runtag());
            def("add-pull-request-comment", "Creates a PR comment and returns its id.", new api$add_pull_request_comment());
            def("delete-comments-with-runtag", "Deletes the PR comments that contain the run-tag.", new api$delete_comments_with_runtag());
        } catch (Throwable t) {
            // sneakyThrow rethrows checked throwables without wrapping them, so load needs no
            // throws clause.
            throw Util.sneakyThrow(t);
        }
    }
}
