/*
 * Loads the accounts namespace: the static block runs load once when the class is initialized,
 * with the namespace and class loader pushed as thread bindings. Those bindings are popped even if
 * loading fails. load switches into the namespace and runs its setup steps. It then defines the
 * account schema and binds user-accounts and resolve-account to their function objects, with
 * arglists and docs.
 */
package ixravan.features.remote_mcp;

import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Util;
import clojure.lang.Var;

public class accounts__init {
    static {
        Compiler.pushNSandLoader(RT.classForName("ixravan.features.remote_mcp.accounts__init").getClassLoader());
        try {
            load();
        } finally {
            // The bindings pushed above are popped even when load throws, so the caller's thread
            // bindings are left as they were.
            Var.popThreadBindings();
        }
    }

    static Keyword k(String name) {
        return Keyword.intern(name);
    }

    public static void load() {
        try {
            ((IFn) RT.var("clojure.core", "in-ns").getRawRoot()).invoke(Symbol.intern("ixravan.features.remote-mcp.accounts"));
            new accounts$loading__6814__auto____1().invoke();
            LockingTransaction.runInTransaction(new accounts$fn__3());
            Var v;
            v = RT.var("ixravan.features.remote-mcp.accounts", "account-schema");
            v.setMeta(RT.map());
            // The schema is read from text into data: an int id, a string name, a type of
            // individual or org, a string role, an optional slug and a boolean current flag,
            // matching the maps user-accounts builds.
            v.bindRoot(RT.readString("[:map [:id :int] [:name :string] [:type [:enum \"individual\" \"org\"]] [:role :string] [:slug {:optional true} :string] [:current :boolean]]"));
            v = RT.var("ixravan.features.remote-mcp.accounts", "user-accounts");
            v.setMeta(RT.map(RT.keyword(null, "arglists"), PersistentList.create(java.util.List.of(RT.vector(Symbol.intern("context")))), RT.keyword(null, "doc"), "The accounts the token's user belongs to, the one the token reads marked current. On-prem that is the user's own account; Cloud lists its organizations too."));
            v.bindRoot(new accounts$user_accounts());
            v = RT.var("ixravan.features.remote-mcp.accounts", "resolve-account");
            v.setMeta(RT.map(RT.keyword(null, "arglists"), PersistentList.create(java.util.List.of(RT.vector(Symbol.intern("accounts"), Symbol.intern("name"), Symbol.intern("account-id")))), RT.keyword(null, "doc"), "The account of `accounts` with `account-id`, else whose name or slug is `name` ignoring case: {:status :found :account}, {:status :not-found} or {:status :ambiguous :matches}."));
            v.bindRoot(new accounts$resolve_account());
        } catch (Throwable e) {
            // Any failure, checked or not, is rethrown as it is, without wrapping.
            throw Util.sneakyThrow(e);
        }
    }
}
