/*
 * Loads the ixravan.features.components.web namespace on class initialization: __init0 fills the
 * static vars and keywords, then load runs inside pushed namespace and loader bindings. load
 * enters the namespace, defines the dynamic *env* with an empty map as its root, and registers
 * integrant methods that build the Ring handler, start Jetty and stop it again.
 */
package ixravan.features.components;

import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.MultiFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Util;
import clojure.lang.Var;

public class web__init {
    public static Var inNs;
    public static Symbol nsName;
    public static Var initKey;
    public static Var haltKey;
    public static Keyword handlerKey;
    public static Keyword serverKey;

    static {
        // This must come before load, which reads every field set here; in the other order load
        // would find those fields null.
        __init0();
        Compiler.pushNSandLoader(RT.classForName("ixravan.features.components.web__init").getClassLoader());
        try {
            load();
        } finally {
            Var.popThreadBindings();
        }
    }

    public static void __init0() {
        inNs = RT.var("clojure.core", "in-ns");
        nsName = Symbol.intern(null, "ixravan.features.components.web");
        initKey = RT.var("integrant.core", "init-key");
        haltKey = RT.var("integrant.core", "halt-key!");
        handlerKey = Keyword.intern("ixravan.features.components.web", "handler");
        serverKey = Keyword.intern("ixravan.features.components.web", "server");
    }

    public static void load() {
        try {
            ((IFn) inNs.getRawRoot()).invoke(nsName);
            new web$loading__6814__auto____1().invoke();
            LockingTransaction.runInTransaction(new web$fn__3());
            // setDynamic is what allows the handler to bind *env* for each request; the empty root
            // is the value seen outside a request.
            RT.var("ixravan.features.components.web", "*env*").setDynamic().bindRoot(clojure.lang.PersistentArrayMap.EMPTY);
            ((MultiFn) initKey.getRawRoot()).addMethod(handlerKey, new web$fn__5());
            ((MultiFn) initKey.getRawRoot()).addMethod(serverKey, new web$fn__7());
            ((MultiFn) haltKey.getRawRoot()).addMethod(serverKey, new web$fn__9());
        } catch (Throwable t) {
            throw Util.sneakyThrow(t);
        }
    }
}
