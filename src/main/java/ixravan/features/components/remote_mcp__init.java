/*
 * Loads the ixravan.features.components.remote-mcp namespace when the class initializes: the
 * static block pushes namespace and loader bindings, runs load, and pops the bindings again even
 * if load throws. load switches into the namespace, runs the loading step and a function inside a
 * transaction, and defines sub-routes with its arglists and doc metadata. It then adds an
 * integrant init-key method for :ixravan.features.components.remote-mcp/server.
 */
package ixravan.features.components;

import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.MultiFn;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Util;
import clojure.lang.Var;

public class remote_mcp__init {
    static {
        Compiler.pushNSandLoader(RT.classForName("ixravan.features.components.remote_mcp__init").getClassLoader());
        try {
            load();
        } finally {
            Var.popThreadBindings();
        }
    }

    static Keyword k(String name) {
        return Keyword.intern(name);
    }

    public static void load() {
        try {
            ((IFn) RT.var("clojure.core", "in-ns").getRawRoot()).invoke(Symbol.intern("ixravan.features.components.remote-mcp"));
            new remote_mcp$loading__6814__auto____1().invoke();
            LockingTransaction.runInTransaction(new remote_mcp$fn__3());
            Var v;
            v = RT.var("ixravan.features.components.remote-mcp", "sub-routes");
            v.setMeta(RT.map(RT.keyword(null, "arglists"), PersistentList.create(java.util.List.of(RT.vector(Symbol.intern("request")))), RT.keyword(null, "doc"), "POST /mcp: the remote MCP server, for the bearer of a valid access token of a known user."));
            v.bindRoot(new remote_mcp$sub_routes());
            ((MultiFn) RT.var("integrant.core", "init-key").getRawRoot()).addMethod(Keyword.intern("ixravan.features.components.remote-mcp", "server"),
                    new remote_mcp$fn__5());
        } catch (Throwable e) {
            // Any failure, checked ones included, is rethrown as is without a throws clause.
            throw Util.sneakyThrow(e);
        }
    }
}
