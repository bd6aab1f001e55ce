/*
 * Defines the classpath library namespace: the folder of the bundled library and the functions
 * that read its index and its files. Loading runs once from the static initializer and binds
 * bundled-root before index and read-file. The report-skill-support namespace reads bundled-root
 * while it loads, so this namespace must load first.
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

public class library__init {
    static {
        // Pushes thread bindings for the current namespace and this class's loader, among others;
        // the finally pops them even when load() throws.
        Compiler.pushNSandLoader(RT.classForName("ixravan.features.remote_mcp.library__init").getClassLoader());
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
     * Any failure while loading is rethrown unchecked, so it surfaces from class initialization.
     */
    public static void load() {
        try {
            ((IFn) RT.var("clojure.core", "in-ns").getRawRoot()).invoke(Symbol.intern("ixravan.features.remote-mcp.library"));
            new library$loading__6814__auto____1().invoke();
            LockingTransaction.runInTransaction(new library$fn__3());
            Var v;
            v = RT.var("ixravan.features.remote-mcp.library", "bundled-root");
            v.setMeta(RT.map(RT.keyword(null, "doc"), "The classpath folder of the intelligence library bundled with the server."));
            // A classpath-relative folder, not a file-system path; index appends "/index.edn" to
            // it and read-file appends "/" plus a listed path.
            v.bindRoot("ixravan/library");
            v = RT.var("ixravan.features.remote-mcp.library", "index");
            v.setMeta(RT.map(RT.keyword(null, "arglists"), PersistentList.create(java.util.List.of(RT.vector(Symbol.intern("root")))), RT.keyword(null, "doc"), "The library's index.edn: its :skills and its :files."));
            v.bindRoot(new library$index());
            v = RT.var("ixravan.features.remote-mcp.library", "read-file");
            v.setMeta(RT.map(RT.keyword(null, "arglists"), PersistentList.create(java.util.List.of(RT.vector(Symbol.intern("root"), Symbol.intern("path")))), RT.keyword(null, "doc"), "The text of the library file at `path`, nil when it is not a file of the library."));
            v.bindRoot(new library$read_file());
        } catch (Throwable e) {
            throw Util.sneakyThrow(e);
        }
    }
}
