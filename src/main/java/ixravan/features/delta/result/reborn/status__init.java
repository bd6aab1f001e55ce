/*
 * Loads the Clojure namespace ixravan.features.delta.result.reborn.status when this class is
 * initialized. __init0 fills the constant fields that load then reads. load enters the namespace,
 * sets its doc and binds three public vars, pending, skipped and error, each to a function object
 * with its arglists and doc.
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
import clojure.lang.Util;
import clojure.lang.Var;

import java.util.Arrays;
import java.util.concurrent.Callable;

public class status__init
{
    public static Var const__0;
    public static AFn const__1;
    public static AFn const__3;
    public static AFn const__4;
    public static Var const__5;
    public static AFn const__13;
    public static Var const__14;
    public static AFn const__17;
    public static Var const__18;
    public static AFn const__21;

    static
    {
        // Must run before load, which dereferences every constant field and would otherwise meet
        // nulls.
        __init0();
        // The pushed bindings let in-ns change the current namespace for this thread only while
        // load runs.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("ixravan.features.delta.result.reborn.status__init")
                .getClassLoader());
        try
        {
            load();
        }
        finally
        {
            // Runs even when load throws, restoring the thread's previous namespace and balancing
            // the push above.
            Var.popThreadBindings();
        }
    }

    public static void load()
    {
        try
        {
            ((IFn) const__0.getRawRoot()).invoke(const__1);
            ((AReference) Namespace.find((Symbol) const__1)).resetMeta((IPersistentMap) const__3);
            ((IFn) new status$loading__6814__auto____110863()).invoke();
            // Any namespace but clojure.core gets the extra function run inside an STM
            // transaction, which may retry it on conflict.
            if(!((Symbol) const__1).equals(const__4))
            {
                LockingTransaction.runInTransaction((Callable) new status$fn__110865());
            }
            {
                // Metadata goes on before the root value, so the doc and arglists are present once
                // the function is bound.
                Var var = const__5;
                var.setMeta((IPersistentMap) const__13);
                var.bindRoot(new status$pending());
            }
            {
                Var var = const__14;
                var.setMeta((IPersistentMap) const__17);
                var.bindRoot(new status$skipped());
            }
            {
                Var var = const__18;
                var.setMeta((IPersistentMap) const__21);
                var.bindRoot(new status$error());
            }
        }
        catch(Throwable e)
        {
            // Rethrows the original Throwable unwrapped, checked or not, without a throws clause
            // on load.
            throw Util.sneakyThrow(e);
        }
    }

    public static void __init0()
    {
        const__0 = (Var) RT.var("clojure.core", "in-ns");
        // The namespace doc rides on the symbol here and again as the plain map const__3, which
        // load sets on the namespace itself.
        const__1 = (AFn) ((IObj) Symbol.intern(null, "ixravan.features.delta.result.reborn.status"))
                .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), "What a PR check says in the reborn comment while it has no result: pending, skipped, failed.\n  Same headline style as the result comment, so an edit in place reads as one comment."));
        const__3 = (AFn) RT.map(RT.keyword(null, "doc"), "What a PR check says in the reborn comment while it has no result: pending, skipped, failed.\n  Same headline style as the result comment, so an edit in place reads as one comment.");
        const__4 = (AFn) Symbol.intern(null, "clojure.core");
        const__5 = (Var) RT.var("ixravan.features.delta.result.reborn.status", "pending");
        // Two positional parameters, provider-id and result-url, and no :private entry, so the var
        // is public.
        const__13 = (AFn) RT.map(RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]
                {
                    Tuple.create(Symbol.intern(null, "provider-id"), Symbol.intern(null, "result-url"))
                })),
                RT.keyword(null, "doc"), "The comment while the analysis runs.",
                RT.keyword(null, "line"), 7,
                RT.keyword(null, "column"), 1,
                RT.keyword(null, "file"), "ixravan/features/delta/result/reborn/status.clj");
        const__14 = (Var) RT.var("ixravan.features.delta.result.reborn.status", "skipped");
        // Three positional parameters, with reason placed between provider-id and result-url.
        const__17 = (AFn) RT.map(RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]
                {
                    Tuple.create(Symbol.intern(null, "provider-id"), Symbol.intern(null, "reason"),
                            Symbol.intern(null, "result-url"))
                })),
                RT.keyword(null, "doc"),
                "The comment for a check that was skipped for `reason`, an exception.",
                RT.keyword(null, "line"), 16,
                RT.keyword(null, "column"), 1,
                RT.keyword(null, "file"), "ixravan/features/delta/result/reborn/status.clj");
        const__18 = (Var) RT.var("ixravan.features.delta.result.reborn.status", "error");
        // Same shape as skipped, but its middle parameter is named error.
        const__21 = (AFn) RT.map(RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]
                {
                    Tuple.create(Symbol.intern(null, "provider-id"), Symbol.intern(null, "error"),
                            Symbol.intern(null, "result-url"))
                })),
                RT.keyword(null, "doc"),
                "The comment for a check that failed to run with `error`, an exception.",
                RT.keyword(null, "line"), 25,
                RT.keyword(null, "column"), 1,
                RT.keyword(null, "file"), "ixravan/features/delta/result/reborn/status.clj");
    }
}
