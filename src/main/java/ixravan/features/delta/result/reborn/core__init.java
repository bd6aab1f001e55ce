/*
 * Loads the namespace ixravan.features.delta.result.reborn.core when the class is initialized.
 * __init0 interns two Vars and builds their constants. The static block wraps load in namespace
 * and class-loader thread bindings. load enters the namespace, sets its doc, runs two setup
 * functions and binds mark and enabled? to function objects. Neither Var carries :private; their
 * metadata records the arglists [provider-ref on?] and [provider-ref].
 */
package ixravan.features.delta.result.reborn;

import clojure.lang.AFn;
import clojure.lang.AReference;
import clojure.lang.IFn;
import clojure.lang.IObj;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.Namespace;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;
import java.util.concurrent.Callable;

/**
 * Static fields are null until __init0 fills them, and load depends on that having happened.
 */
public class core__init {
    static public Var const__0;
    static public AFn const__1;
    static public AFn const__3;
    static public AFn const__4;
    static public Var const__5;
    static public AFn const__13;
    static public Var const__14;
    static public AFn const__17;

    static {
        __init0();
        // Thread-binds the current namespace so that in-ns within load can switch it. The loader
        // comes from this class.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("ixravan.features.delta.result.reborn.core__init").getClassLoader());
        try {
            load();
        } finally {
            // Restores the caller's bindings even if load fails.
            Var.popThreadBindings();
        }
    }

    /**
     * Every Throwable from these steps goes to rethrow and escapes unwrapped.
     */
    public static void load() {
        try {
            ((IFn) const__0.getRawRoot()).invoke(const__1);
            ((AReference) Namespace.find((Symbol) const__1)).resetMeta((IPersistentMap) const__3);
            ((IFn) new core$loading__6814__auto____79427()).invoke();
            // This namespace symbol never equals clojure.core, so the transaction step always
            // runs.
            if (!((Symbol) const__1).equals(const__4)) {
                LockingTransaction.runInTransaction((Callable) new core$fn__79429());
            }
            // mark receives its metadata first, including its two-argument arglist, and only then
            // its function root.
            const__5.setMeta((IPersistentMap) const__13);
            const__5.bindRoot(new core$mark());
            const__14.setMeta((IPersistentMap) const__17);
            // enabled? is bound last. Once load returns, both Vars hold function roots.
            const__14.bindRoot(new core$enabled_QMARK_());
        } catch (Throwable ex) {
            throw rethrow(ex);
        }
    }

    /**
     * RT.var interns both Vars, creating the namespace if needed, before in-ns runs inside load.
     */
    public static void __init0() {
        const__0 = (Var) RT.var("clojure.core", "in-ns");
        const__1 = (AFn) ((IObj) (Symbol.intern(null, "ixravan.features.delta.result.reborn.core"))).withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), "The reborn PR comment sits behind the :reborn-delta-analysis-comment feature flag.\n\n  Cloud and onprem answer the flag once per PR check, each with its own flag component, and\n  carry the answer on the provider-ref as `:reborn?`. Every protocol method (pending, results,\n  skipped, error) and the result transformation read it from there, so the shared code never\n  looks a flag up itself."));
        const__3 = (AFn) RT.map(RT.keyword(null, "doc"), "The reborn PR comment sits behind the :reborn-delta-analysis-comment feature flag.\n\n  Cloud and onprem answer the flag once per PR check, each with its own flag component, and\n  carry the answer on the provider-ref as `:reborn?`. Every protocol method (pending, results,\n  skipped, error) and the result transformation read it from there, so the shared code never\n  looks a flag up itself.");
        const__4 = (AFn) (Symbol.intern(null, "clojure.core"));
        const__5 = (Var) RT.var("ixravan.features.delta.result.reborn.core", "mark");
        const__13 = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "provider-ref"), Symbol.intern(null, "on?"))})), RT.keyword(null, "doc"), "The provider-ref with the flag answer on it. Only a yes leaves a mark: with the flag off the\n  provider-ref is what it always was, and a mark from an earlier yes is taken off.", RT.keyword(null, "line"), 9, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/delta/result/reborn/core.clj");
        const__14 = (Var) RT.var("ixravan.features.delta.result.reborn.core", "enabled?");
        const__17 = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "provider-ref"))})), RT.keyword(null, "doc"), "Whether this PR check posts the reborn comment.", RT.keyword(null, "line"), 17, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/delta/result/reborn/core.clj");
    }

    /**
     * Throws the given Throwable as it is. The RuntimeException return type exists only so callers
     * can write throw rethrow(ex).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
