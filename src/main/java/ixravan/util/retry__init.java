/*
 * Sets up the retry namespace when the class initializes. It switches to the namespace, runs two
 * setup functions, then binds exponential-backoff with arglists and doc metadata. The doc string
 * states the retry contract that the function object implements.
 */
package ixravan.util;

import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Util;
import clojure.lang.Var;

public class retry__init {
    static {
        // The pushed namespace and loader bindings are popped in finally, whether load succeeds or
        // throws.
        Compiler.pushNSandLoader(RT.classForName("ixravan.util.retry__init").getClassLoader());
        try {
            load();
        } finally {
            Var.popThreadBindings();
        }
    }

    public static void load() {
        try {
            ((IFn) RT.var("clojure.core", "in-ns").getRawRoot()).invoke(Symbol.intern("ixravan.util.retry"));
            new retry$loading__6814__auto____311().invoke();
            LockingTransaction.runInTransaction(new retry$fn__313());
            Var v = RT.var("ixravan.util.retry", "exponential-backoff");
            v.setMeta(RT.map(RT.keyword(null, "arglists"), PersistentList.create(java.util.List.of(RT.vector(Symbol.intern("time"),
                            Symbol.intern("rate"), Symbol.intern("max"), Symbol.intern("p"), Symbol.intern("f")))),
                    RT.keyword(null, "doc"), "Calls f. When it throws and (p exception) holds, sleeps `time` ms and tries again with the\n"
                            + "   time multiplied by `rate`, until the time exceeds `max`; then the last exception is thrown."));
            // The var gets its root only after the metadata is attached.
            v.bindRoot(new retry$exponential_backoff());
        } catch (Throwable e) {
            // Failures are rethrown unwrapped, checked ones included.
            throw Util.sneakyThrow(e);
        }
    }
}
