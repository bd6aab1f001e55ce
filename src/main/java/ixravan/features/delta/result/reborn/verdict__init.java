/*
 * Loads a Clojure namespace that builds the headline and callout of the reborn PR comment. __init0
 * fills the static fields with vars, symbols and metadata maps. load switches into the namespace,
 * sets its doc and binds eleven vars: marks to a constant map from status keywords to mark
 * strings, and the other ten to function objects, four of them private. The static initializer
 * runs __init0 first, then load inside namespace and loader bindings that a finally block pops.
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
 * All of its state is static and written once, while the class initializes.
 */
public class verdict__init {

    /**
     * clojure.core/in-ns, which load calls first to make this namespace current.
     */
    public static Var const__0;
    /**
     * The namespace name with doc metadata. load casts it to Symbol for Namespace.find and for the
     * clojure.core comparison.
     */
    public static AFn const__1;
    public static AFn const__3;
    public static AFn const__4;
    /**
     * marks uses three fields: this Var, const__11 for its metadata and const__17 for its value.
     * Every other var here uses a Var and a metadata map.
     */
    public static Var const__5;
    /**
     * Holds only source position, so marks has no doc and no arglists.
     */
    public static AFn const__11;
    /**
     * The five-entry map that becomes the root of marks.
     */
    public static AFn const__17;
    public static Var const__18;
    public static AFn const__22;
    public static Var const__23;
    public static AFn const__26;
    public static Var const__27;
    public static AFn const__30;
    public static Var const__31;
    public static AFn const__34;
    public static Var const__35;
    public static AFn const__38;
    public static Var const__39;
    public static AFn const__43;
    public static Var const__44;
    public static AFn const__47;
    public static Var const__48;
    public static AFn const__51;
    public static Var const__52;
    public static AFn const__55;
    public static Var const__56;
    public static AFn const__59;

    static {
        __init0();
        // Binds the current namespace and this class's loader for this thread only, so in-ns
        // inside load leaves other threads' namespace unchanged.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("ixravan.features.delta.result.reborn.verdict__init").getClassLoader());
        try {
            load();
        } finally {
            // Undone in finally whether load returns or throws.
            Var.popThreadBindings();
        }
    }

    /**
     * Each block sets metadata before the root, so a var never shows its value without its doc and
     * arglists.
     */
    public static void load() {
        try {
            ((IFn) const__0.getRawRoot()).invoke(const__1);
            ((AReference) Namespace.find((Symbol) const__1)).resetMeta((IPersistentMap) const__3);
            ((IFn) new verdict$loading__6814__auto____79468()).invoke();
            // Runs the transaction step for every namespace except clojure.core; the metadata on
            // the name does not take part in the comparison.
            if (!((Symbol) const__1).equals(const__4)) {
                LockingTransaction.runInTransaction((Callable) new verdict$fn__79500());
            }
            {
                Var var = const__5;
                var.setMeta((IPersistentMap) const__11);
                // The root is the map itself rather than a function, so every read of marks sees
                // this one map.
                var.bindRoot(const__17);
            }
            {
                Var var = const__18;
                var.setMeta((IPersistentMap) const__22);
                var.bindRoot(new verdict$level());
            }
            {
                Var var = const__23;
                var.setMeta((IPersistentMap) const__26);
                var.bindRoot(new verdict$code_health_move());
            }
            {
                Var var = const__27;
                var.setMeta((IPersistentMap) const__30);
                var.bindRoot(new verdict$gates_text());
            }
            {
                Var var = const__31;
                var.setMeta((IPersistentMap) const__34);
                // The var name scored? has its question mark written as _QMARK_ in the class name.
                var.bindRoot(new verdict$scored_QMARK_());
            }
            {
                Var var = const__35;
                var.setMeta((IPersistentMap) const__38);
                var.bindRoot(new verdict$headline());
            }
            {
                Var var = const__39;
                var.setMeta((IPersistentMap) const__43);
                var.bindRoot(new verdict$fail_phrase());
            }
            {
                Var var = const__44;
                var.setMeta((IPersistentMap) const__47);
                var.bindRoot(new verdict$level_sentence());
            }
            {
                Var var = const__48;
                var.setMeta((IPersistentMap) const__51);
                var.bindRoot(new verdict$failure_callout());
            }
            {
                Var var = const__52;
                var.setMeta((IPersistentMap) const__55);
                var.bindRoot(new verdict$moved());
            }
            {
                Var var = const__56;
                var.setMeta((IPersistentMap) const__59);
                // Bound last. Its metadata lists two argument vectors, so callout accepts either
                // two or three arguments.
                var.bindRoot(new verdict$callout());
            }
        } catch (Throwable e) {
            // Passes any failure on unchanged, so class initialization fails with the original
            // throwable.
            throw rethrow(e);
        }
    }

    /**
     * Builds every constant load needs. RT.var interns each var in its namespace, so all eleven
     * exist before any is bound.
     */
    public static void __init0() {
        const__0 = (Var) RT.var("clojure.core", "in-ns");
        // The same doc as const__3, once on the symbol and once, through resetMeta, on the
        // namespace object.
        const__1 = (AFn) ((IObj) Symbol.intern(null, "ixravan.features.delta.result.reborn.verdict")).withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), "What the reborn PR comment says first: the headline, and the callout under it."));
        const__3 = (AFn) RT.map(RT.keyword(null, "doc"), "What the reborn PR comment says first: the headline, and the callout under it.");
        const__4 = (AFn) Symbol.intern(null, "clojure.core");
        const__5 = (Var) RT.var("ixravan.features.delta.result.reborn.verdict", "marks");
        const__11 = (AFn) RT.map(RT.keyword(null, "line"), 8, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/delta/result/reborn/verdict.clj");
        // Keys are :pass, :fail, :pending, :skipped and :error, each mapped to one mark string.
        // Looking up any other keyword yields nil.
        const__17 = (AFn) RT.map(RT.keyword(null, "pass"), "\u2705", RT.keyword(null, "fail"), "\u274c", RT.keyword(null, "pending"), "\u23f3", RT.keyword(null, "skipped"), "\u23ed\ufe0f", RT.keyword(null, "error"), "\u26a0\ufe0f");
        const__18 = (Var) RT.var("ixravan.features.delta.result.reborn.verdict", "level");
        // One argument vector with a single name, so level takes just the score.
        const__22 = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "score"))})), RT.keyword(null, "doc"), "The Code Health band of a score: healthy from 9, unhealthy below 4.", RT.keyword(null, "line"), 15, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/delta/result/reborn/verdict.clj");
        const__23 = (Var) RT.var("ixravan.features.delta.result.reborn.verdict", "code-health-move");
        // Two positional arguments, the old Code Health first and the new one second.
        const__26 = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "old-code-health"), Symbol.intern(null, "code-health"))})), RT.keyword(null, "doc"), "The Code Health of the changed files, with where it came from when it moved.\n  A zero old score means no changed file had a score before, so only the new score is shown.", RT.keyword(null, "line"), 23, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/delta/result/reborn/verdict.clj");
        const__27 = (Var) RT.var("ixravan.features.delta.result.reborn.verdict", "gates-text");
        // Takes one map and destructures :failed and :total from it with :keys. A caller that
        // leaves either key out gets nil for that name.
        const__30 = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "failed"), Symbol.intern(null, "total"))))})), RT.keyword(null, "doc"), "The gate count as the headline and the card both say it: the failed ones when any did.", RT.keyword(null, "line"), 32, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/delta/result/reborn/verdict.clj");
        const__31 = (Var) RT.var("ixravan.features.delta.result.reborn.verdict", "scored?");
        // Nested destructuring: the function reads the :result entry of its single argument, then
        // :file-results from that.
        const__34 = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(RT.map(RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "file-results"))), RT.keyword(null, "result")))})), RT.keyword(null, "doc"), "Whether any changed file has a Code Health score. Without one, as in a PR that only deletes\n  code, the Code Health of the changed files is reported as zero, which is no score to show.", RT.keyword(null, "line"), 40, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/delta/result/reborn/verdict.clj");
        const__35 = (Var) RT.var("ixravan.features.delta.result.reborn.verdict", "headline");
        // Destructures code-health, old-code-health and qg-summary, and :as presentable keeps the
        // whole map available as well.
        const__38 = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "code-health"), Symbol.intern(null, "old-code-health"), Symbol.intern(null, "qg-summary")), RT.keyword(null, "as"), Symbol.intern(null, "presentable")))})), RT.keyword(null, "doc"), "The first line: verdict mark, gate count and, when a changed file has a score, the Code\n  Health move.", RT.keyword(null, "line"), 46, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/delta/result/reborn/verdict.clj");
        const__39 = (Var) RT.var("ixravan.features.delta.result.reborn.verdict", "fail-phrase");
        // Private with no doc; it destructures gate, result and required from a single map.
        const__43 = (AFn) RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "gate"), Symbol.intern(null, "result"), Symbol.intern(null, "required"))))})), RT.keyword(null, "line"), 57, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/delta/result/reborn/verdict.clj");
        const__44 = (Var) RT.var("ixravan.features.delta.result.reborn.verdict", "level-sentence");
        // Private; it takes only the code-health value, which its doc allows to be nil.
        const__47 = (AFn) RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "code-health"))})), RT.keyword(null, "doc"), "What the Code Health of the changed files means below the healthy band; nothing for a\n  healthy score or when no changed file has one (`code-health` nil).", RT.keyword(null, "line"), 66, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/delta/result/reborn/verdict.clj");
        const__48 = (Var) RT.var("ixravan.features.delta.result.reborn.verdict", "failure-callout");
        // Private with no doc; it takes code-health, the failed rows and the level? flag, in that
        // order.
        const__51 = (AFn) RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "code-health"), Symbol.intern(null, "failed-rows"), Symbol.intern(null, "level?"))})), RT.keyword(null, "line"), 75, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/delta/result/reborn/verdict.clj");
        const__52 = (Var) RT.var("ixravan.features.delta.result.reborn.verdict", "moved");
        // Private with no doc; it takes compare and file-results.
        const__55 = (AFn) RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "compare"), Symbol.intern(null, "file-results"))})), RT.keyword(null, "line"), 82, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/delta/result/reborn/verdict.clj");
        const__56 = (Var) RT.var("ixravan.features.delta.result.reborn.verdict", "callout");
        // The first argument vector is (presentable rows). The second destructures code-health
        // from its first argument and file-results from that argument's :result entry, keeps the
        // whole map as presentable, and adds rows and level?.
        const__59 = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "presentable"), Symbol.intern(null, "rows")), Tuple.create(RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "code-health")), RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "file-results"))), RT.keyword(null, "result"), RT.keyword(null, "as"), Symbol.intern(null, "presentable")), Symbol.intern(null, "rows"), Symbol.intern(null, "level?"))})), RT.keyword(null, "doc"), "The callout under the headline: CAUTION on a failed gate, WARNING when Code Health declined\n  inside the gates, TIP when files got healthier, nothing when nothing moved.\n\n  A CAUTION names the Code Health level of the changed files unless `level?` is false: the\n  comment passes false when the card above it already shows the level.", RT.keyword(null, "line"), 88, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/delta/result/reborn/verdict.clj");
    }

    // Rethrows any throwable unchecked, so load() needs no throws clause.
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
