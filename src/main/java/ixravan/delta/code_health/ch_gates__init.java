/*
 * Loads the ch-gates namespace when this class is initialized. __init0 first resolves the in-ns
 * var, the namespace symbol and the cause-printed var into the static fields that load uses. load
 * then enters the namespace, runs its loading and registration steps, documents cause-printed with
 * its arglists and binds its root.
 */
package ixravan.delta.code_health;

import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.LockingTransaction;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Util;
import clojure.lang.Var;

public class ch_gates__init {
    public static Var inNs;
    public static Symbol nsName;
    public static Var causePrinted;

    static {
        // __init0 must run before load, which would otherwise dereference null fields.
        __init0();
        Compiler.pushNSandLoader(RT.classForName("ixravan.delta.code_health.ch_gates__init").getClassLoader());
        try {
            load();
        } finally {
            Var.popThreadBindings();
        }
    }

    public static void __init0() {
        inNs = RT.var("clojure.core", "in-ns");
        nsName = Symbol.intern(null, "ixravan.delta.code-health.ch-gates");
        causePrinted = RT.var("ixravan.delta.code-health.ch-gates", "cause-printed");
    }

    public static void load() {
        try {
            ((IFn) inNs.getRawRoot()).invoke(nsName);
            new ch_gates$loading__6814__auto____1().invoke();
            LockingTransaction.runInTransaction(new ch_gates$fn__3());
            // The arglists metadata names the two parameters taken by cause-printed's invoke.
            causePrinted.setMeta(RT.map(RT.keyword(null, "arglists"), RT.list(RT.vector(Symbol.intern("finding-url-fn"), Symbol.intern("cause"))),
                    RT.keyword(null, "doc"), "A failing file of a gate as a comment prints it: its name and the url that suppresses its findings."));
            causePrinted.bindRoot(new ch_gates$cause_printed());
        } catch (Throwable t) {
            throw Util.sneakyThrow(t);
        }
    }
}
