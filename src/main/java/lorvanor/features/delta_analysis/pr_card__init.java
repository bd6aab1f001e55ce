/*
 * Loads the pr-card namespace when the class is initialized: a static block fills the constant
 * fields, pushes namespace and class loader bindings, runs load, then pops the bindings. load
 * switches into the namespace, replaces its metadata with its doc map, and runs the namespace's
 * loading function. Unless the namespace is clojure.core, it also runs a callable inside an STM
 * transaction. It then gives each of four vars its metadata and binds each root to a new function
 * object. The static fields are state shared by __init0 and load, and __init0 must fill them
 * first, since load would otherwise read nulls.
 */
package lorvanor.features.delta_analysis;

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

public class pr_card__init {
    /**
     * Each field is public, static and written once by __init0; the Var fields hold interned vars,
     * the AFn fields hold symbols or metadata maps that load casts as it needs.
     */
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
    public static Var const__22;
    public static AFn const__25;

    static {
        // Must run before load, which reads and casts these fields without null checks.
        __init0();
        // Binds the current namespace for this thread so the in-ns call in load has a thread
        // binding to change, and ties the loader to this class's own class loader.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("lorvanor.features.delta_analysis.pr_card__init").getClassLoader());
        try {
            load();
        } finally {
            // Runs in finally so a failing load still pops the bindings it pushed; without it the
            // namespace binding would stay on this thread.
            Var.popThreadBindings();
        }
    }

    public static void load() {
        // Every throwable from the steps below, checked or unchecked, leaves through rethrow
        // unchanged rather than wrapped.
        try {
            ((IFn) const__0.getRawRoot()).invoke(const__1);
            ((AReference) Namespace.find((Symbol) const__1)).resetMeta((IPersistentMap) const__3);
            ((IFn) new pr_card$loading__6814__auto____108854()).invoke();
            // Symbol equality compares namespace and name and ignores metadata, so the
            // doc-carrying symbol here never equals clojure.core and the transaction always runs
            // for this namespace.
            if (!((Symbol) const__1).equals(const__4)) {
                LockingTransaction.runInTransaction((Callable) new pr_card$fn__108856());
            }

            // Each var gets its metadata before its root is bound; setMeta replaces any metadata
            // the var already had, and bindRoot installs a fresh function object on every load.
            Var encryptionKeyVar = const__5;
            encryptionKeyVar.setMeta((IPersistentMap) const__13);
            encryptionKeyVar.bindRoot(new pr_card$encryption_key());

            Var enabledVar = const__14;
            enabledVar.setMeta((IPersistentMap) const__17);
            enabledVar.bindRoot(new pr_card$enabled_QMARK_());

            Var urlVar = const__18;
            urlVar.setMeta((IPersistentMap) const__21);
            // url's arglists describe one arity: enc-key and a map destructured with :keys into
            // host, project-id and delta-id.
            urlVar.bindRoot(new pr_card$url());

            Var targetVar = const__22;
            targetVar.setMeta((IPersistentMap) const__25);
            // Last bind in load; if an earlier step throws, the vars after it keep whatever root
            // they had before.
            targetVar.bindRoot(new pr_card$target());
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * The cast to the type parameter is unchecked after erasure, so the original throwable is
     * thrown as is while the signature names no checked exception; the RuntimeException return
     * type only lets callers write throw rethrow(t), and the method never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }

    /**
     * Builds every constant load uses: the in-ns var, the namespace symbol carrying its doc map, a
     * separate equal doc map for the namespace itself, the clojure.core symbol, and each var with
     * its own metadata map.
     */
    public static void __init0() {
        const__0 = (Var) RT.var("clojure.core", "in-ns");
        // withMeta returns a new symbol carrying the doc map; the interned symbol is left without
        // metadata.
        AFn nsSymbol = (AFn) ((IObj) Symbol.intern(null, "lorvanor.features.delta-analysis.pr-card")).withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), "The PR card: one SVG per PR analysis, embedded in the reborn PR comment. It comes with that\n  comment, so it is on for a server with the :reborn-delta-analysis-comment flag and off otherwise.\n\n  As the status badges, the card is readable without a session by anyone on the network\n  IxraVan is on, so that the pull request page can load it. It is addressed by a token\n  encrypted with the server's encryption key that names the project and the PR analysis, nobody\n  can walk the analyses, and it carries numbers only (see `reborn.pr-card`)."));
        const__1 = nsSymbol;
        AFn nsMeta = (AFn) RT.map(RT.keyword(null, "doc"), "The PR card: one SVG per PR analysis, embedded in the reborn PR comment. It comes with that\n  comment, so it is on for a server with the :reborn-delta-analysis-comment flag and off otherwise.\n\n  As the status badges, the card is readable without a session by anyone on the network\n  IxraVan is on, so that the pull request page can load it. It is addressed by a token\n  encrypted with the server's encryption key that names the project and the PR analysis, nobody\n  can walk the analyses, and it carries numbers only (see `reborn.pr-card`).");
        const__3 = nsMeta;
        const__4 = (AFn) Symbol.intern(null, "clojure.core");
        // RT.var finds or creates the named namespace and interns the var there, so the var exists
        // before load sets its metadata and root.
        const__5 = (Var) RT.var("lorvanor.features.delta-analysis.pr-card", "encryption-key");
        // Tuple.create() with no arguments is an empty argument vector, so the arglists here
        // record a single arity taking no arguments; the map also holds the doc, source file and
        // source position keys.
        const__13 = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create()})), RT.keyword(null, "doc"), "The server's encryption key, which the card tokens are made and read with.", RT.keyword(null, "line"), 14, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "lorvanor/features/delta_analysis/pr_card.clj");
        const__14 = (Var) RT.var("lorvanor.features.delta-analysis.pr-card", "enabled?");
        const__17 = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create()})), RT.keyword(null, "doc"), "Whether the server posts the reborn PR comment, and so serves the card, today. Asked on\n  every request: switching the flag off also switches off the cards already linked.", RT.keyword(null, "line"), 19, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "lorvanor/features/delta_analysis/pr_card.clj");
        const__18 = (Var) RT.var("lorvanor.features.delta-analysis.pr-card", "url");
        const__21 = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "enc-key"), RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "host"), Symbol.intern(null, "project-id"), Symbol.intern(null, "delta-id"))))})), RT.keyword(null, "doc"), "The url of the card of a delta analysis on the IxraVan `host`, its token encrypted with\n  `enc-key`. Nil when the server has no host url or encryption key to make the link with, or\n  the analysis is not stored.", RT.keyword(null, "line"), 25, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "lorvanor/features/delta_analysis/pr_card.clj");
        const__22 = (Var) RT.var("lorvanor.features.delta-analysis.pr-card", "target");
        // target's arglists show two positional arguments, enc-key and token, with no
        // destructuring.
        const__25 = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "enc-key"), Symbol.intern(null, "token"))})), RT.keyword(null, "doc"), "The `{:project-id :delta-id}` a card token stands for; nil for anything that was not\n  encrypted with `enc-key`, and for a server without a key.", RT.keyword(null, "line"), 35, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "lorvanor/features/delta_analysis/pr_card.clj");
    }
}
