/*
 * Loads the code-coverage API namespace when the class initialises, popping the namespace and
 * loader bindings in finally. load enters the namespace, requires its dependencies and defines
 * documented vars for token lookup, upload storage, check closing, timeouts, the check routes and
 * the sub-routes. It also adds integrant init-key and halt-key! methods for check-timeouts, so
 * starting a system begins the periodic timeout job and halting it stops the executor.
 */
package ixravan.features.code_coverage;

import clojure.lang.*;

import java.util.*;

public class api__init {
    static {
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("ixravan.features.code_coverage.api__init").getClassLoader());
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
        Var v = RT.var("ixravan.features.code-coverage.api", name);
        v.setMeta(RT.map(RT.keyword(null, "doc"), doc));
        v.bindRoot(root);
    }

    public static void load() {
        try {
            ((IFn) RT.var("clojure.core", "in-ns").getRawRoot()).invoke(Symbol.intern("ixravan.features.code-coverage.api"));
            new api$loading__6814__auto____1().invoke();
            LockingTransaction.runInTransaction(new api$fn__3());
            def("token-user", "The user of the bearer token of `request` (the CLI's access token), or nil.", new api$token_user());
            def("store-upload!", "Stores a coverage upload (internal format) of `repo` for the project; returns its id.", new api$store_upload_BANG_());
            def("close-check!", "Reports the coverage check to its provider with `op` (:post-cov-result, :post-cov-timeout or :post-cov-cancel)\n  and stores its new state.", new api$close_check_BANG_());
            def("time-out-checks!", "Times out the coverage checks still pending `minutes` after they were opened; returns how many.", new api$time_out_checks_BANG_());
            def("coverage-check", "The coverage check routes: the result posted by the CLI's check (POST, bearer token), the status (GET), the cancel.", new api$coverage_check());
            // The key is namespace-qualified, so a system config must use this qualified
            // check-timeouts key and supply :db-spec and :minutes in its options.
            Keyword timeouts = Keyword.intern("ixravan.features.code-coverage.api", "check-timeouts");
            ((MultiFn) RT.var("integrant.core", "init-key").getRawRoot()).addMethod(timeouts, new api$fn__7());
            ((MultiFn) RT.var("integrant.core", "halt-key!").getRawRoot()).addMethod(timeouts, new api$fn__9());
            def("sub-routes", "POST /:project-id/coverage-uploads?repo=NAME (internal format, bearer token of a user who may access the project)\n  POST|GET /:project-id/coverage-checks/:repo-id/:sha[/cancel]?base-ref=REF", new api$sub_routes());
        } catch (Throwable t) {
            throw Util.sneakyThrow(t);
        }
    }
}
