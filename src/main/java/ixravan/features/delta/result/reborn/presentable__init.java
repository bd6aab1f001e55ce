/*
 * Loads the Clojure namespace ixravan.features.delta.result.reborn.presentable when this class is
 * initialized. The static block first fills the constant fields, then calls load. load switches to
 * the namespace, gives it its doc metadata and binds its six vars: scope, print-cause, page-path,
 * pr-comment and pr-card to function objects, and gate-names to a map. The public static fields
 * are the state shared between __init0, which creates them, and load, which reads them, so __init0
 * must run first.
 */
package ixravan.features.delta.result.reborn;

import clojure.lang.AFn;
import clojure.lang.AReference;
import clojure.lang.IFn;
import clojure.lang.IObj;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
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

public class presentable__init
{
    /**
     * Holds the var clojure.core/in-ns; load calls its root function to enter the namespace.
     */
    public static Var const__0;
    /**
     * The namespace symbol, carrying the namespace doc as its own metadata; load passes it to
     * in-ns and then finds the namespace by it.
     */
    public static AFn const__1;
    public static AFn const__3;
    public static AFn const__4;
    public static Var const__5;
    public static AFn const__13;
    public static Var const__14;
    public static AFn const__17;
    public static Keyword const__18;
    public static Var const__19;
    public static Var const__20;
    public static AFn const__23;
    public static Var const__24;
    public static AFn const__27;
    public static Var const__28;
    public static AFn const__31;
    public static Var const__32;
    public static AFn const__35;

    /**
     * Runs once, when the class is first initialized. __init0 has to come before load because load
     * dereferences every constant field and would hit a null without it.
     */
    static
    {
        __init0();
        // Pushes thread bindings for the current namespace and for the class loader of this class,
        // so the in-ns call inside load can change the current namespace for this thread alone.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("ixravan.features.delta.result.reborn.presentable__init")
                .getClassLoader());
        try
        {
            load();
        }
        finally
        {
            // Pops the bindings pushed above even when load throws, so the thread gets its
            // previous namespace back and the binding stack stays balanced.
            Var.popThreadBindings();
        }
    }

    public static void load()
    {
        try
        {
            ((IFn) const__0.getRawRoot()).invoke(const__1);
            ((AReference) Namespace.find((Symbol) const__1)).resetMeta((IPersistentMap) const__3);
            ((IFn) new presentable$loading__6814__auto____80529()).invoke();
            // Symbol equality compares only namespace and name, not metadata, so the doc on
            // const__1 does not affect this test; for any namespace but clojure.core the function
            // runs inside an STM transaction, which may retry it on conflict.
            if(!((Symbol) const__1).equals(const__4))
            {
                LockingTransaction.runInTransaction((Callable) new presentable$fn__80667());
            }
            {
                // Each var gets its metadata before its root is bound, so the doc, arglists and
                // source position are already in place when the value appears.
                Var var = const__5;
                var.setMeta((IPersistentMap) const__13);
                var.bindRoot(new presentable$scope());
            }
            {
                Var var = const__14;
                var.setMeta((IPersistentMap) const__17);
                // The map takes the value the quality-gates var holds at this moment, read with
                // getRawRoot, so that namespace must have bound its root before this line runs,
                // and a later root change there does not reach this map.
                var.bindRoot(RT.mapUniqueKeys(const__18, const__19.getRawRoot()));
            }
            {
                Var var = const__20;
                var.setMeta((IPersistentMap) const__23);
                var.bindRoot(new presentable$print_cause());
            }
            {
                Var var = const__24;
                var.setMeta((IPersistentMap) const__27);
                var.bindRoot(new presentable$page_path());
            }
            {
                Var var = const__28;
                var.setMeta((IPersistentMap) const__31);
                var.bindRoot(new presentable$pr_comment());
            }
            {
                Var var = const__32;
                var.setMeta((IPersistentMap) const__35);
                var.bindRoot(new presentable$pr_card());
            }
        }
        catch(Throwable e)
        {
            // sneakyThrow rethrows the original Throwable, checked or not, without wrapping it, so
            // load needs no throws clause and callers see the first failure unchanged.
            throw Util.sneakyThrow(e);
        }
    }

    public static void __init0()
    {
        const__0 = (Var) RT.var("clojure.core", "in-ns");
        const__1 = (AFn) ((IObj) Symbol.intern(null, "ixravan.features.delta.result.reborn.presentable"))
                .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), "The reborn renderers on a presentable delta result (see `pull-request/transform-results`):\n  the bridge from the gate names and printed causes of the delta analysis to the shared\n  renderers, which know neither."));
        // The same doc string as the symbol metadata, kept as its own map because load installs it
        // on the namespace object, not the symbol.
        const__3 = (AFn) RT.map(RT.keyword(null, "doc"), "The reborn renderers on a presentable delta result (see `pull-request/transform-results`):\n  the bridge from the gate names and printed causes of the delta analysis to the shared\n  renderers, which know neither.");
        const__4 = (AFn) Symbol.intern(null, "clojure.core");
        const__5 = (Var) RT.var("ixravan.features.delta.result.reborn.presentable", "scope");
        // The single argument vector destructures one map by the keys provider-ref, result-url,
        // classic-result-url and pr-card-url; the line, column and file entries give the
        // definition's source position for docs and error reports.
        const__13 = (AFn) RT.map(RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]
                {
                    Tuple.create(RT.map(RT.keyword(null, "keys"),
                            Tuple.create(Symbol.intern(null, "provider-ref"),
                                    Symbol.intern(null, "result-url"),
                                    Symbol.intern(null, "classic-result-url"),
                                    Symbol.intern(null, "pr-card-url"))))
                })),
                RT.keyword(null, "doc"),
                "What a presentable result carries for the reborn PR comment, from its delta scope.\n\n  A provider-ref marked for the reborn comment (see `reborn/mark`) makes the result `:reborn?`.\n  `:classic-result-url` is the classic result page, which is `:result-url` itself unless that\n  opens the reborn PR page. `:pr-card-url` is there when the project shows the PR card.",
                RT.keyword(null, "line"), 12,
                RT.keyword(null, "column"), 1,
                RT.keyword(null, "file"), "ixravan/features/delta/result/reborn/presentable.clj");
        const__14 = (Var) RT.var("ixravan.features.delta.result.reborn.presentable", "gate-names");
        // :private true makes gate-names private, so code in other namespaces cannot refer to it
        // by name; this map has no arglists or doc because the value is a map, not a function.
        const__17 = (AFn) RT.map(RT.keyword(null, "private"), Boolean.TRUE,
                RT.keyword(null, "line"), 23,
                RT.keyword(null, "column"), 1,
                RT.keyword(null, "file"), "ixravan/features/delta/result/reborn/presentable.clj");
        // The only key of the map bound to gate-names.
        const__18 = (Keyword) RT.keyword(null, "gate-names");
        const__19 = (Var) RT.var("ixravan.delta.detectors.quality-gates", "gate-names");
        const__20 = (Var) RT.var("ixravan.features.delta.result.reborn.presentable", "print-cause");
        // Also private, taking the single argument finding-url-fn.
        const__23 = (AFn) RT.map(RT.keyword(null, "private"), Boolean.TRUE,
                RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]
                {
                    Tuple.create(Symbol.intern(null, "finding-url-fn"))
                })),
                RT.keyword(null, "doc"),
                "A failing file as the reborn comment prints it: `ch-gates/cause-printed` plus its categories.",
                RT.keyword(null, "line"), 26,
                RT.keyword(null, "column"), 1,
                RT.keyword(null, "file"), "ixravan/features/delta/result/reborn/presentable.clj");
        const__24 = (Var) RT.var("ixravan.features.delta.result.reborn.presentable", "page-path");
        // Private, taking one argument named file-results.
        const__27 = (AFn) RT.map(RT.keyword(null, "private"), Boolean.TRUE,
                RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]
                {
                    Tuple.create(Symbol.intern(null, "file-results"))
                })),
                RT.keyword(null, "doc"),
                "The path the reborn PR page knows a file by: with its repository scope, which the files of a\n  failed gate come without.",
                RT.keyword(null, "line"), 33,
                RT.keyword(null, "column"), 1,
                RT.keyword(null, "file"), "ixravan/features/delta/result/reborn/presentable.clj");
        const__28 = (Var) RT.var("ixravan.features.delta.result.reborn.presentable", "pr-comment");
        // Public, with two parameters: a map destructured by finding-url-fn and result and also
        // bound whole as pr-presentable, then provider-id.
        const__31 = (AFn) RT.map(RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]
                {
                    Tuple.create(RT.map(RT.keyword(null, "keys"),
                            Tuple.create(Symbol.intern(null, "finding-url-fn"),
                                    Symbol.intern(null, "result")),
                            RT.keyword(null, "as"), Symbol.intern(null, "pr-presentable")),
                            Symbol.intern(null, "provider-id"))
                })),
                RT.keyword(null, "doc"),
                "The reborn PR comment of a presentable result in the markdown of a provider.",
                RT.keyword(null, "line"), 41,
                RT.keyword(null, "column"), 1,
                RT.keyword(null, "file"), "ixravan/features/delta/result/reborn/presentable.clj");
        const__32 = (Var) RT.var("ixravan.features.delta.result.reborn.presentable", "pr-card");
        // Public, taking the whole presentable map as its one argument.
        const__35 = (AFn) RT.map(RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]
                {
                    Tuple.create(Symbol.intern(null, "pr-presentable"))
                })),
                RT.keyword(null, "doc"), "The PR card of a presentable result, as an SVG document.",
                RT.keyword(null, "line"), 50,
                RT.keyword(null, "column"), 1,
                RT.keyword(null, "file"), "ixravan/features/delta/result/reborn/presentable.clj");
    }
}
