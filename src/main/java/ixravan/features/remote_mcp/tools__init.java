/*
 * Loads the remote MCP tools namespace. It switches into the namespace, runs its loading function,
 * and runs tools$fn__3 inside a LockingTransaction. It then defines tool-vars as a vector of
 * qualified symbols and all as the result of tools$loaded_tools. The static initializer pushes
 * namespace and loader bindings around load and pops them again even when loading fails.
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

public class tools__init {
    static {
        // Binds the namespace and this class's loader for the current thread, so the vars defined
        // during load land correctly.
        Compiler.pushNSandLoader(RT.classForName("ixravan.features.remote_mcp.tools__init").getClassLoader());
        try {
            load();
        } finally {
            // Popping in finally keeps the thread's binding stack balanced even when load throws.
            Var.popThreadBindings();
        }
    }

    static Keyword k(String name) {
        return Keyword.intern(name);
    }

    public static void load() {
        try {
            ((IFn) RT.var("clojure.core", "in-ns").getRawRoot()).invoke(Symbol.intern("ixravan.features.remote-mcp.tools"));
            new tools$loading__6814__auto____1().invoke();
            LockingTransaction.runInTransaction(new tools$fn__3());
            Var v;
            v = RT.var("ixravan.features.remote-mcp.tools", "tool-vars");
            v.setMeta(RT.map(RT.keyword(null, "doc"), "The tool vars of the remote MCP server, each in its own namespace."));
            // The string is read as data, so tool-vars holds six qualified symbols rather than the
            // vars themselves, each naming a tool in its own namespace.
            v.bindRoot(RT.readString("[ixravan.features.remote-mcp.tools.list-prioritized-refactorings/list-prioritized-refactorings ixravan.features.remote-mcp.tools.list-projects/list-projects ixravan.features.remote-mcp.tools.explore-project-components/explore-project-components ixravan.features.remote-mcp.tools.review-analyzed-file/review-analyzed-file ixravan.features.remote-mcp.tools.estimate-engineering-outcomes/estimate-engineering-outcomes ixravan.features.remote-mcp.tools.get-report-skill-file/get-report-skill-file]"));
            v = RT.var("ixravan.features.remote-mcp.tools", "all");
            v.setMeta(RT.map(RT.keyword(null, "doc"), "The tools the server serves: those of `tool-vars` whose namespace loads."));
            // all is computed once, when the namespace loads, and is bound as a value; rebinding
            // tool-vars later does not change it.
            v.bindRoot(new tools$loaded_tools().invoke());
        } catch (Throwable e) {
            // sneakyThrow rethrows any Throwable, checked or not, without wrapping it or declaring
            // it.
            throw Util.sneakyThrow(e);
        }
    }
}
