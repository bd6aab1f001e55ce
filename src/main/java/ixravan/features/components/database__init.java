/*
 * Loads the database namespace and registers the init-key method for the
 * :ixravan.features.components.database/db key on integrant's multimethod.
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

public class database__init {
    /**
     * These fields are set by __init0 and then read by load.
     */
    public static Var inNs;
    public static Symbol nsName;
    public static Var initKey;
    public static Keyword dbKey;

    static {
        // __init0 must run before load, because load reads the vars and keyword it sets.
        __init0();
        Compiler.pushNSandLoader(RT.classForName("ixravan.features.components.database__init").getClassLoader());
        try {
            load();
        } finally {
            Var.popThreadBindings();
        }
    }

    public static void __init0() {
        inNs = RT.var("clojure.core", "in-ns");
        nsName = Symbol.intern(null, "ixravan.features.components.database");
        initKey = RT.var("integrant.core", "init-key");
        dbKey = Keyword.intern("ixravan.features.components.database", "db");
    }

    public static void load() {
        try {
            ((IFn) inNs.getRawRoot()).invoke(nsName);
            new database$loading__6814__auto____1().invoke();
            // Runs a step inside an STM transaction after the namespace's requires and before the
            // method is added.
            LockingTransaction.runInTransaction(new database$fn__3());
            ((MultiFn) initKey.getRawRoot()).addMethod(dbKey, new database$fn__5());
        } catch (Throwable t) {
            throw Util.sneakyThrow(t);
        }
    }
}
