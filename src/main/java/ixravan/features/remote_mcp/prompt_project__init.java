/*
 * Defines the namespace holding readable-projects, the default project lister of the MCP server,
 * and binds it when the class initializes.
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

public class prompt_project__init {
    static {
        // Pushes thread bindings for the current namespace and this class's loader; the finally
        // pops them even when load() throws.
        Compiler.pushNSandLoader(RT.classForName("ixravan.features.remote_mcp.prompt_project__init").getClassLoader());
        try {
            load();
        } finally {
            Var.popThreadBindings();
        }
    }

    static Keyword k(String name) {
        return Keyword.intern(name);
    }

    /**
     * Any failure while loading is rethrown unchecked through sneakyThrow.
     */
    public static void load() {
        try {
            ((IFn) RT.var("clojure.core", "in-ns").getRawRoot()).invoke(Symbol.intern("ixravan.features.remote-mcp.prompt-project"));
            new prompt_project$loading__6814__auto____1().invoke();
            LockingTransaction.runInTransaction(new prompt_project$fn__3());
            Var v;
            v = RT.var("ixravan.features.remote-mcp.prompt-project", "readable-projects");
            v.setMeta(RT.map(RT.keyword(null, "arglists"), PersistentList.create(java.util.List.of(RT.vector(Symbol.intern("context")))), RT.keyword(null, "doc"), "The projects the user of the tool context can read, as {:id :name}, by name."));
            // server create copies this root into its server map, so rebinding the var after a
            // server is created does not reach that server.
            v.bindRoot(new prompt_project$readable_projects());
        } catch (Throwable e) {
            throw Util.sneakyThrow(e);
        }
    }
}
