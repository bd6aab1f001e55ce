/*
 * Loads ixravan.devtools.shared.event-tracking.events on class initialization and binds three
 * function vars: amplitude-friendly-trace, amplitude-friendly-cause and exception->error. __init0
 * first creates the vars and their metadata maps. load runs between a push and a pop of namespace
 * and loader bindings. It switches into the namespace, runs the loading step, registers the
 * namespace in a transaction, then sets each var's metadata and root function in that order.
 */
package ixravan.devtools.shared.event_tracking;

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

public class events__init {
    public static Var inNsVar;
    public static AFn nsSymbol;
    public static AFn coreSymbol;
    public static Var amplitudeFriendlyTraceVar;
    public static AFn amplitudeFriendlyTraceMeta;
    public static Var amplitudeFriendlyCauseVar;
    public static AFn amplitudeFriendlyCauseMeta;
    public static Var exceptionToErrorVar;
    public static AFn exceptionToErrorMeta;

    static {
        __init0();
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("ixravan.devtools.shared.event_tracking.events__init").getClassLoader());
        try{
            load();
        } finally {
            Var.popThreadBindings();
        }
    }



    public static void load() {
        // The namespace must be current before the loading step runs and before the vars are
        // bound, so in-ns comes first.
        try { ((IFn)(inNsVar.getRawRoot())).invoke(nsSymbol);

            ((IFn)(new events$loading__6814__auto____99379())).invoke();
            // register the namespace unless it is clojure.core itself
            if(!(nsSymbol.equals(coreSymbol))){


                LockingTransaction.runInTransaction(new events$fn__99381());
            }
            Var v;
            v = amplitudeFriendlyTraceVar;
            v.setMeta((IPersistentMap)amplitudeFriendlyTraceMeta);
            // As with the other vars, metadata is attached before the root is bound, so the
            // :private flag is already in place when the function becomes reachable.
            v.bindRoot(new events$amplitude_friendly_trace());
            v = amplitudeFriendlyCauseVar;
            v.setMeta((IPersistentMap)amplitudeFriendlyCauseMeta);
            v.bindRoot(new events$amplitude_friendly_cause());
            v = exceptionToErrorVar;
            v.setMeta((IPersistentMap)exceptionToErrorMeta);
            // The class name spells exception->error with __GT_ standing for the > character,
            // which a Java identifier cannot contain.
            v.bindRoot(new events$exception__GT_error());
        } catch(Throwable ex) {
            throw Util.sneakyThrow(ex);
        }
    }

    public static void __init0() {
        inNsVar = ((Var)(RT.var("clojure.core", "in-ns")));
        nsSymbol = ((AFn)(Symbol.intern(null, "ixravan.devtools.shared.event-tracking.events")));
        coreSymbol = ((AFn)(Symbol.intern(null, "clojure.core")));
        amplitudeFriendlyTraceVar = ((Var)(RT.var("ixravan.devtools.shared.event-tracking.events", "amplitude-friendly-trace")));
        // :private true marks amplitude-friendly-trace as private, so code in other namespaces
        // cannot refer to it by a qualified symbol; it takes [max-trace-size trace].
        amplitudeFriendlyTraceMeta = ((AFn)(RT.map(RT.keyword(null, "private"), Boolean.TRUE,
                RT.keyword(null, "arglists"), PersistentList.create((Arrays.<Object>asList(Tuple.create(Symbol.intern(null, "max-trace-size"), Symbol.intern(null, "trace"))))),
                RT.keyword(null, "doc"), "Make sure the trace is accepted by amplitude,\n   meaning make it vector of strings with a limit on the number of elements",
                RT.keyword(null, "line"), 4,
                RT.keyword(null, "column"), 1,
                RT.keyword(null, "file"), "ixravan/devtools/shared/event_tracking/events.clj")));
        amplitudeFriendlyCauseVar = ((Var)(RT.var("ixravan.devtools.shared.event-tracking.events", "amplitude-friendly-cause")));
        // amplitude-friendly-cause is private as well and has a single arity taking one argument,
        // m.
        amplitudeFriendlyCauseMeta = ((AFn)(RT.map(RT.keyword(null, "private"), Boolean.TRUE,
                RT.keyword(null, "arglists"), PersistentList.create((Arrays.<Object>asList(Tuple.create(Symbol.intern(null, "m"))))),
                RT.keyword(null, "line"), 15,
                RT.keyword(null, "column"), 1,
                RT.keyword(null, "file"), "ixravan/devtools/shared/event_tracking/events.clj")));
        exceptionToErrorVar = ((Var)(RT.var("ixravan.devtools.shared.event-tracking.events", "exception->error")));
        // exception->error is public and has two arities, [exception] and [exception
        // max-trace-size], so callers may leave out the trace limit.
        exceptionToErrorMeta = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create((Arrays.<Object>asList(Tuple.create(Symbol.intern(null, "exception")), Tuple.create(Symbol.intern(null, "exception"), Symbol.intern(null, "max-trace-size"))))),
                RT.keyword(null, "doc"), " Make sure we only include unsensitive data, ie nothing that could potentially\n    reveal anything about the customers environment/data\n    We do that by being explicit about what keys to include in the event",
                RT.keyword(null, "line"), 20,
                RT.keyword(null, "column"), 1,
                RT.keyword(null, "file"), "ixravan/devtools/shared/event_tracking/events.clj")));
    }

}
