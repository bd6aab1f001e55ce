/*
 * Loads the namespace ixravan.devtools.shared.delta.code-health.ch-gates on class initialization
 * in the same order as the other init classes. __init0 fills the static fields, then load runs
 * between a push and a pop of namespace and loader bindings. load switches into the namespace,
 * registers it, and binds its only var, template-as-string.
 */
package ixravan.devtools.shared.delta.code_health;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Util;
import clojure.lang.Var;

import java.util.Arrays;

public class ch_gates__init {
    public static Var inNsVar;
    public static AFn nsSymbol;
    public static AFn coreSymbol;
    public static Var templateAsStringVar;
    public static AFn templateAsStringMeta;

    static {
        __init0();
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("ixravan.devtools.shared.delta.code_health.ch_gates__init").getClassLoader());
        try{
            load();
        } finally {
            // The pop sits in finally, so the pushed bindings are undone even when load throws,
            // and the calling thread gets back its previous current namespace.
            Var.popThreadBindings();
        }
    }



    public static void load() {
        try { ((IFn)(inNsVar.getRawRoot())).invoke(nsSymbol);

            ((IFn)(new ch_gates$loading__6814__auto____127252())).invoke();
            // register the namespace unless it is clojure.core itself
            if(!(nsSymbol.equals(coreSymbol))){


                LockingTransaction.runInTransaction(new ch_gates$fn__127254());
            }
            Var v;
            v = templateAsStringVar;
            v.setMeta((IPersistentMap)templateAsStringMeta);
            v.bindRoot(new ch_gates$template_as_string());
        } catch(Throwable ex) {
            throw Util.sneakyThrow(ex);
        }
    }

    public static void __init0() {
        inNsVar = ((Var)(RT.var("clojure.core", "in-ns")));
        nsSymbol = ((AFn)(Symbol.intern(null, "ixravan.devtools.shared.delta.code-health.ch-gates")));
        coreSymbol = ((AFn)(Symbol.intern(null, "clojure.core")));
        templateAsStringVar = ((Var)(RT.var("ixravan.devtools.shared.delta.code-health.ch-gates", "template-as-string")));
        // Tuple.create() with no arguments yields an empty vector, so :arglists records a single
        // zero-argument arity for template-as-string.
        templateAsStringMeta = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create((Arrays.<Object>asList(Tuple.create()))),
                RT.keyword(null, "line"), 5,
                RT.keyword(null, "column"), 1,
                RT.keyword(null, "file"), "ixravan/devtools/shared/delta/code_health/ch_gates.clj")));
    }

}
