/*
 * Sets up the Clojure namespace ixravan.errors.formatting when this class is initialized. __init0
 * interns its one var, readable-stack-trace-for, and builds metadata recording a single parameter
 * e. load then enters the namespace and binds the var's root to a function object. The static
 * initializer runs load under thread bindings pushed for this class's loader and pops them
 * afterwards.
 */
package ixravan.errors;

import clojure.lang.AFn;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;
import java.util.concurrent.Callable;

public class formatting__init {
    public static Var    inNsVar;
    public static AFn    targetNsSymbol;
    public static AFn    coreNsSymbol;

    public static Var    readableStackTraceForVar;
    public static AFn    readableStackTraceForMeta;

    static {
        // Fills the static fields that load reads; reversing these calls would leave them null.
        __init0();
        Compiler.pushNSandLoader(RT.classForName("ixravan.errors.formatting__init").getClassLoader());
        try {
            load();
        }
        finally {
            // Pops in finally so the pushed bindings are undone even if load fails.
            Var.popThreadBindings();
        }
    }
    
    public static void __init0() {
        inNsVar                   = (Var)RT.var("clojure.core", "in-ns");
        targetNsSymbol            = (AFn)Symbol.intern(null, "ixravan.errors.formatting");
        coreNsSymbol              = (AFn)Symbol.intern(null, "clojure.core");
        readableStackTraceForVar  = (Var)RT.var("ixravan.errors.formatting", "readable-stack-trace-for");
        readableStackTraceForMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "e")))), RT.keyword(null, "line"), 4, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/errors/formatting.clj");
    }

    /**
     * Throws the given throwable unchanged, checked or not, with no throws clause, because the
     * cast to the erased T is unchecked.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T)thrown;
    }
    
    public static void load() {
        try {
            ((IFn)formatting__init.inNsVar.getRawRoot()).invoke((Object)formatting__init.targetNsSymbol);
            ((IFn)new formatting$loading__6814__auto____58583()).invoke();
            // Always true here, as the target differs from clojure.core; the step runs inside a
            // LockingTransaction.
            if (!((Symbol)formatting__init.targetNsSymbol).equals((Object)formatting__init.coreNsSymbol)) {
                LockingTransaction.runInTransaction((Callable)new formatting$fn__58585());
            }
            // Metadata first, then the root, so the function is never reachable without its
            // arglists.
            formatting__init.readableStackTraceForVar.setMeta((IPersistentMap)formatting__init.readableStackTraceForMeta);
            formatting__init.readableStackTraceForVar.bindRoot((Object)new formatting$readable_stack_trace_for());
        }
        catch (Throwable t) {
            // Passes the failure on unwrapped, aborting initialization of this class.
            throw rethrow(t);
        }
    }
}
