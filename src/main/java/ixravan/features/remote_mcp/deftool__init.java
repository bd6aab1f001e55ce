/*
 * Loads the deftool namespace: the results version table, tool-error!, the tool wrapper and the
 * event readers arg, arg-given? and result-count. The static block runs load with the namespace
 * and class loader pushed as thread bindings. It pops them even if loading fails.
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

public class deftool__init {
    static {
        Compiler.pushNSandLoader(RT.classForName("ixravan.features.remote_mcp.deftool__init").getClassLoader());
        try {
            load();
        } finally {
            // Popped in finally so that a failed load leaves no bindings behind.
            Var.popThreadBindings();
        }
    }

    static Keyword k(String name) {
        return Keyword.intern(name);
    }

    public static void load() {
        try {
            ((IFn) RT.var("clojure.core", "in-ns").getRawRoot()).invoke(Symbol.intern("ixravan.features.remote-mcp.deftool"));
            new deftool$loading__6814__auto____1().invoke();
            LockingTransaction.runInTransaction(new deftool$fn__3());
            Var v;
            v = RT.var("ixravan.features.remote-mcp.deftool", "results-versions");
            v.setMeta(RT.map(RT.keyword(null, "doc"), "The public results version each kind of result a tool reads needs."));
            // Each key is a result kind that a tool may list under :results, and tool rejects any
            // kind missing from this map; all five kinds here map to version 1.
            v.bindRoot(RT.readString("{:file-inventory 1 :component-inventory 1 :hotspot-recommendations 1 :code-health-review 1 :unit-quality 1}"));
            v = RT.var("ixravan.features.remote-mcp.deftool", "tool-error!");
            v.setMeta(RT.map(RT.keyword(null, "arglists"), PersistentList.create(java.util.List.of(RT.vector(Symbol.intern("kind"), Symbol.intern("message")))), RT.keyword(null, "doc"), "Ends the tool call with `message` as its error result."));
            // These roots are read when tools are declared or run, and arguments calls arg and
            // arg-given? while it loads. So this namespace has to load before those.
            v.bindRoot(new deftool$tool_error_BANG_());
            v = RT.var("ixravan.features.remote-mcp.deftool", "tool");
            v.setMeta(RT.map(RT.keyword(null, "arglists"), PersistentList.create(java.util.List.of(RT.vector(Symbol.intern("tool")))), RT.keyword(null, "doc"), "The tool map, checked, with :run refusing arguments its closed :input does not accept."));
            v.bindRoot(new deftool$tool());
            v = RT.var("ixravan.features.remote-mcp.deftool", "arg");
            v.setMeta(RT.map(RT.keyword(null, "arglists"), PersistentList.create(java.util.List.of(RT.vector(Symbol.intern("k"))))));
            v.bindRoot(new deftool$arg());
            v = RT.var("ixravan.features.remote-mcp.deftool", "arg-given?");
            v.setMeta(RT.map(RT.keyword(null, "arglists"), PersistentList.create(java.util.List.of(RT.vector(Symbol.intern("k"))))));
            v.bindRoot(new deftool$arg_given_QMARK_());
            v = RT.var("ixravan.features.remote-mcp.deftool", "result-count");
            v.setMeta(RT.map(RT.keyword(null, "arglists"), PersistentList.create(java.util.List.of(RT.vector(Symbol.intern("k"))))));
            v.bindRoot(new deftool$result_count());
        } catch (Throwable e) {
            // Rethrows any failure unchanged.
            throw Util.sneakyThrow(e);
        }
    }
}
