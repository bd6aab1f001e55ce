/*
 * Defines the report-skill helpers: listing a library's skills, the ids of the bundled skills, a
 * malli enum of those ids, and helpers that classify paths and fill in skill instructions. Loading
 * runs once from the static initializer and binds vars in order, because bundled-skill-ids calls
 * skills on the bundled library and skill-id-schema reads bundled-skill-ids. The bundled ids are
 * fixed at load time, and the library namespace must already be loaded so that bundled-root is
 * bound.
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

public class report_skill_support__init {
    static {
        // Pushes thread bindings for the current namespace and this class's loader; the finally
        // pops them even when load() throws.
        Compiler.pushNSandLoader(RT.classForName("ixravan.features.remote_mcp.report_skill_support__init").getClassLoader());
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
            ((IFn) RT.var("clojure.core", "in-ns").getRawRoot()).invoke(Symbol.intern("ixravan.features.remote-mcp.report-skill-support"));
            new report_skill_support$loading__6814__auto____1().invoke();
            LockingTransaction.runInTransaction(new report_skill_support$fn__3());
            Var v;
            v = RT.var("ixravan.features.remote-mcp.report-skill-support", "skills");
            v.setMeta(RT.map(RT.keyword(null, "arglists"), PersistentList.create(java.util.List.of(RT.vector(Symbol.intern("library")))), RT.keyword(null, "doc"), "The report skills of the library: :id, :title, :summary, :inputs."));
            v.bindRoot(new report_skill_support$skills());
            v = RT.var("ixravan.features.remote-mcp.report-skill-support", "bundled-skill-ids");
            v.setMeta(RT.map());
            // mapv keeps the index order and yields a vector: skills [{:id "a"} {:id "b"}] give
            // ["a" "b"]. skill-of-path reads this var each time it is called.
            v.bindRoot(((IFn) RT.var("clojure.core", "mapv").getRawRoot()).invoke(k("id"), ((IFn) RT.var("ixravan.features.remote-mcp.report-skill-support", "skills").getRawRoot()).invoke(RT.var("ixravan.features.remote-mcp.library", "bundled-root").getRawRoot())));
            v = RT.var("ixravan.features.remote-mcp.report-skill-support", "skill-id-schema");
            v.setMeta(RT.map());
            // into appends the ids after :enum, giving [:enum "a" "b"] for the ids above, so only
            // bundled ids pass this schema.
            v.bindRoot(((IFn) RT.var("clojure.core", "into").getRawRoot()).invoke(RT.vector(k("enum")), RT.var("ixravan.features.remote-mcp.report-skill-support", "bundled-skill-ids").getRawRoot()));
            v = RT.var("ixravan.features.remote-mcp.report-skill-support", "file-kinds");
            v.setMeta(RT.map());
            // The same four strings that file-kind returns.
            v.bindRoot(RT.readString("[\"instructions\" \"renderer\" \"schema\" \"template\"]"));
            v = RT.var("ixravan.features.remote-mcp.report-skill-support", "skill-of-path");
            v.setMeta(RT.map(RT.keyword(null, "arglists"), PersistentList.create(java.util.List.of(RT.vector(Symbol.intern("path")))), RT.keyword(null, "doc"), "The bundled skill whose folder holds `path`, or nil."));
            v.bindRoot(new report_skill_support$skill_of_path());
            v = RT.var("ixravan.features.remote-mcp.report-skill-support", "file-kind");
            v.setMeta(RT.map(RT.keyword(null, "arglists"), PersistentList.create(java.util.List.of(RT.vector(Symbol.intern("path"))))));
            v.bindRoot(new report_skill_support$file_kind());
            v = RT.var("ixravan.features.remote-mcp.report-skill-support", "skill-text");
            v.setMeta(RT.map(RT.keyword(null, "arglists"), PersistentList.create(java.util.List.of(RT.vector(Symbol.intern("library"), Symbol.intern("skill"), Symbol.intern("inputs")))), RT.keyword(null, "doc"), "The instructions of `skill` with each {{input}} replaced by its value."));
            v.bindRoot(new report_skill_support$skill_text());
        } catch (Throwable e) {
            throw Util.sneakyThrow(e);
        }
    }
}
