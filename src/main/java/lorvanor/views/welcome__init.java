/*
 * Loads the lorvanor.views.welcome namespace. It switches to the namespace and requires its
 * libraries. It defines the hashing, account-loading and login handler vars with doc and arglist
 * metadata, builds sub-routes for the login and logout paths, and registers the accounts Integrant
 * method. The handlers reach each other through these vars, so a var only needs to be bound before
 * code that calls it runs, not before the caller is defined.
 */
package lorvanor.views;

import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.MultiFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Util;
import clojure.lang.Var;

public class welcome__init {
    static {
        // The namespace and loader bindings pushed here are popped in the finally below, whether
        // or not load succeeds.
        Compiler.pushNSandLoader(RT.classForName("lorvanor.views.welcome__init").getClassLoader());
        try {
            load();
        } finally {
            Var.popThreadBindings();
        }
    }

    /**
     * Sets the metadata before binding the root, and returns the var so the routes can refer to
     * it.
     */
    static Var def(String name, String doc, Object fn, Object... arglists) {
        Var v = RT.var("lorvanor.views.welcome", name);
        v.setMeta(RT.map(RT.keyword(null, "arglists"), RT.seq(arglists), RT.keyword(null, "doc"), doc));
        v.bindRoot(fn);
        return v;
    }

    public static void load() {
        try {
            ((IFn) RT.var("clojure.core", "in-ns").getRawRoot()).invoke(Symbol.intern("lorvanor.views.welcome"));
            new welcome$loading__6814__auto____1().invoke();
            LockingTransaction.runInTransaction(new welcome$fn__3());
            def("hash-password", "A salted PBKDF2 hash of `password`, as `pbkdf2$iterations$salt$hash` (Base64).",
                    new welcome$hash_password(), RT.vector(Symbol.intern("password")));
            def("password-matches?", "True when `password` hashes to `stored-hash`.",
                    new welcome$password_matches_QMARK_(), RT.vector(Symbol.intern("password"), Symbol.intern("stored-hash")));
            def("load-accounts", "Adds the projects and users of the accounts file (edn: `{:projects [{:id :name}]\n  :users [{:name :password :admin? :projects [id ...]}]}`) to the database. A user's password is\n  the initial one: it is stored hashed, and only for users not yet in the database.",
                    new welcome$load_accounts(), RT.vector(Symbol.intern("db-spec"), Symbol.intern("file")));
            Var loginPage = def("login-page", "The sign-in form.", new welcome$login_page(), RT.vector(Symbol.intern("request")));
            Var login = def("login", "Signs the user in and goes back to the page that asked for it (the session's `:return-to`) or to the start page,\n  or shows the form again (401).",
                    new welcome$login(), RT.vector(Symbol.intern("request")));
            Var logout = def("logout", "Ends the session.", new welcome$logout(), RT.vector(Symbol.intern("request")));
            IFn makeRoute = (IFn) RT.var("compojure.core", "make-route").getRawRoot();
            IFn compile = (IFn) RT.var("clout.core", "route-compile").getRawRoot();
            // The routes receive the vars, not their functions. A var is dereferenced on each
            // call, so rebinding login-page, login or logout changes the handler without
            // rebuilding sub-routes.
            RT.var("lorvanor.views.welcome", "sub-routes").bindRoot(((IFn) RT.var("compojure.core", "routes").getRawRoot()).invoke(
                    makeRoute.invoke(Keyword.intern("get"), compile.invoke("/login"), loginPage),
                    makeRoute.invoke(Keyword.intern("post"), compile.invoke("/login"), login),
                    makeRoute.invoke(Keyword.intern("post"), compile.invoke("/logout"), logout)));
            ((MultiFn) RT.var("integrant.core", "init-key").getRawRoot()).addMethod(
                    Keyword.intern("lorvanor.views.welcome", "accounts"), new welcome$fn__5());
        } catch (Throwable t) {
            // Any failure, checked or not, is rethrown as it is, so class initialization fails and
            // the namespace does not load.
            throw Util.sneakyThrow(t);
        }
    }
}
