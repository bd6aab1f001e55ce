package ixravan.cache;

import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Util;
import clojure.lang.Var;

public class core__init {
    static {
        Compiler.pushNSandLoader(RT.classForName("ixravan.cache.core__init").getClassLoader());
        try {
            load();
        } finally {
            Var.popThreadBindings();
        }
    }

    public static void load() {
        try {
            ((IFn) RT.var("clojure.core", "in-ns").getRawRoot()).invoke(Symbol.intern("ixravan.cache.core"));
            new core$loading__6814__auto____1().invoke();
            LockingTransaction.runInTransaction(new core$fn__3());
            RT.var("ixravan.cache.core", "conf").bindRoot(Keyword.intern("ixravan.cache.core", "conf"));
            RT.var("ixravan.cache.core", "*scope*").setDynamic().bindRoot(null);
            RT.var("ixravan.cache.core", "ttl").bindRoot(new core$ttl());
            RT.var("ixravan.cache.core", "memo").bindRoot(new core$memo());
            RT.var("ixravan.cache.core", "memo-scoped").bindRoot(new core$memo_scoped());
        } catch (Throwable t) {
            throw Util.sneakyThrow(t);
        }
    }
}
