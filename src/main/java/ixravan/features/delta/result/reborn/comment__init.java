/*
 * Loads the namespace ixravan.features.delta.result.reborn.comment into the Clojure runtime when
 * this class is initialized. The static block first fills every constant through __init0. It then
 * pushes thread bindings for the current namespace and the class loader, runs load, and pops those
 * bindings whatever load does. load enters the namespace, sets its doc and runs two setup
 * functions. For each of nineteen Vars it then sets the metadata before binding the root: two
 * template paths, a headline string, a count and fifteen function objects. Only skipped-headline,
 * context, render and status-comment lack :private, so they are the namespace's public surface.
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
 * Holds the namespace's constants as public static fields so load can reach them. Every field
 * stays null until __init0 has run.
 */
public class comment__init {
    /**
     * The Var of clojure.core/in-ns. Its root function is called with the namespace symbol to
     * create the namespace and make it current.
     */
    static public Var const__0;
    /**
     * The namespace symbol, with the namespace doc as its metadata. It is passed to in-ns and is
     * later used again to look the namespace up with Namespace.find.
     */
    static public AFn const__1;
    /**
     * The bare doc map, given to the Namespace object through resetMeta. That replaces whatever
     * metadata the namespace had, so a reload leaves exactly this map.
     */
    static public AFn const__3;
    /**
     * The clojure.core symbol, compared with the namespace symbol to decide whether the
     * transaction step in load runs.
     */
    static public AFn const__4;
    /**
     * Each Var field from here on is paired with the AFn field after it, which holds that Var's
     * metadata: source file and position, plus :private, :arglists and :doc where present.
     */
    static public Var const__5;
    static public AFn const__12;
    static public Var const__13;
    static public AFn const__15;
    static public Var const__16;
    static public AFn const__18;
    static public Var const__19;
    static public AFn const__23;
    static public Var const__24;
    static public AFn const__27;
    static public Var const__28;
    static public AFn const__30;
    /**
     * The root value of why-categories, a boxed Long. It is typed Object because bindRoot accepts
     * any value.
     */
    static public Object const__31;
    static public Var const__32;
    static public AFn const__35;
    static public Var const__36;
    static public AFn const__39;
    static public Var const__40;
    static public AFn const__43;
    static public Var const__44;
    static public AFn const__47;
    static public Var const__48;
    static public AFn const__51;
    static public Var const__52;
    static public AFn const__55;
    static public Var const__56;
    static public AFn const__59;
    static public Var const__60;
    static public AFn const__63;
    static public Var const__64;
    static public AFn const__67;
    static public Var const__68;
    static public AFn const__71;
    static public Var const__72;
    static public AFn const__75;
    static public Var const__76;
    static public AFn const__79;
    static public Var const__80;
    static public AFn const__83;

    static {
        // __init0 must come first. load casts and calls every const field, and a null one would
        // fail with a NullPointerException at its first use.
        __init0();
        // Pushes thread bindings for the current namespace and the loader, the loader taken from
        // this class through RT.classForName. in-ns inside load can only change the current
        // namespace because that namespace is thread-bound here.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("ixravan.features.delta.result.reborn.comment__init").getClassLoader());
        try {
            load();
        } finally {
            // Runs even when load throws, so the caller's namespace binding comes back and the
            // binding stack stays balanced.
            Var.popThreadBindings();
        }
    }

    /**
     * Performs the namespace's definitions in a fixed order. It relies on __init0 having run and
     * on the bindings pushed by the static block being in place.
     */
    public static void load() {
        // Any Throwable, checked or not, goes to rethrow. rethrow throws it unchanged instead of
        // wrapping it.
        try {
            ((IFn) const__0.getRawRoot()).invoke(const__1);
            ((AReference) Namespace.find((Symbol) const__1)).resetMeta((IPersistentMap) const__3);
            ((IFn) new comment$loading__6814__auto____80531()).invoke();
            // Symbol equality ignores metadata and compares namespace and name, so this namespace
            // symbol never equals clojure.core and the branch runs. Its function runs inside a
            // LockingTransaction, which may retry it on a conflict.
            if (!((Symbol) const__1).equals(const__4)) {
                LockingTransaction.runInTransaction((Callable) new comment$fn__80551());
            }
            // Metadata is set on each Var before its root is bound. Here it marks comment-template
            // private and records where it is defined.
            const__5.setMeta((IPersistentMap) const__12);
            // The root is a plain path string. Any thread reading the Var sees it, since no thread
            // binding is involved.
            const__5.bindRoot("templates/delta/reborn/comment.md");
            const__13.setMeta((IPersistentMap) const__15);
            const__13.bindRoot("templates/delta/reborn/status.md");
            const__16.setMeta((IPersistentMap) const__18);
            // skipped-headline is the one string Var without :private, so other namespaces can
            // refer to it.
            const__16.bindRoot("IxraVan · no application code changed, checks skipped");
            const__19.setMeta((IPersistentMap) const__23);
            // Each function Var's root is a new instance of its function class. goal-url's
            // metadata records the arglist [result-url goal].
            const__19.bindRoot(new comment$goal_url());
            const__24.setMeta((IPersistentMap) const__27);
            const__24.bindRoot(new comment$with_mark());
            const__28.setMeta((IPersistentMap) const__30);
            // why-categories is bound to the shared constant 3. Its doc ties that number to the
            // code smells a Where row names.
            const__28.bindRoot(const__31);
            const__32.setMeta((IPersistentMap) const__35);
            const__32.bindRoot(new comment$why());
            const__36.setMeta((IPersistentMap) const__39);
            // where-row receives an options map, then a gate and a cause.
            const__36.bindRoot(new comment$where_row());
            const__40.setMeta((IPersistentMap) const__43);
            // where-rows takes ctx and a map read for :fail. By its doc it yields one row per
            // failing file.
            const__40.bindRoot(new comment$where_rows());
            const__44.setMeta((IPersistentMap) const__47);
            const__44.bindRoot(new comment$link());
            const__48.setMeta((IPersistentMap) const__51);
            // links' arglist destructures nested maps: result-url from the first argument,
            // file-results from that argument's :result entry, then where and improved.
            const__48.bindRoot(new comment$links());
            const__52.setMeta((IPersistentMap) const__55);
            const__52.bindRoot(new comment$md_link());
            const__56.setMeta((IPersistentMap) const__59);
            // footer reads six keys from one map, among them result-url and classic-result-url,
            // which its doc uses to pick the link target.
            const__56.bindRoot(new comment$footer());
            const__60.setMeta((IPersistentMap) const__63);
            const__60.bindRoot(new comment$improved_rows());
            const__64.setMeta((IPersistentMap) const__67);
            const__64.bindRoot(new comment$gate_rows());
            const__68.setMeta((IPersistentMap) const__71);
            // context carries no :private, so callers outside this namespace may build a template
            // context with it.
            const__68.bindRoot(new comment$context());
            const__72.setMeta((IPersistentMap) const__75);
            // render-markdown stays private; its arglist is [template context].
            const__72.bindRoot(new comment$render_markdown());
            const__76.setMeta((IPersistentMap) const__79);
            // render is public and takes presentable, provider-id and opts.
            const__76.bindRoot(new comment$render());
            const__80.setMeta((IPersistentMap) const__83);
            // status-comment is bound last. Once load returns, every Var of this namespace has its
            // root.
            const__80.bindRoot(new comment$status_comment());
        } catch (Throwable ex) {
            throw rethrow(ex);
        }
    }

    /**
     * Interns every Var and builds each constant. RT.var finds or creates the namespace and
     * interns a missing Var unbound, so the Vars already exist when load gives them roots.
     */
    public static void __init0() {
        const__0 = (Var) RT.var("clojure.core", "in-ns");
        // The namespace doc is attached twice: here as the symbol's metadata and again below as a
        // bare map. Edit both together to keep them alike.
        const__1 = (AFn) ((IObj) (Symbol.intern(null, "ixravan.features.delta.result.reborn.comment"))).withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), "Renders the reborn PR comment from a presentable delta result: headline, callout, gate table,\n  the failing files, the improvements, links into IxraVan and a one-line footer. One template,\n  branching on the provider's markdown capabilities.\n\n  Rendering goes straight through Selmer, as the status badges do: these templates carry no\n  JSON, and the namespace stays loadable outside the full backend so its tests run anywhere."));
        const__3 = (AFn) RT.map(RT.keyword(null, "doc"), "Renders the reborn PR comment from a presentable delta result: headline, callout, gate table,\n  the failing files, the improvements, links into IxraVan and a one-line footer. One template,\n  branching on the provider's markdown capabilities.\n\n  Rendering goes straight through Selmer, as the status badges do: these templates carry no\n  JSON, and the namespace stays loadable outside the full backend so its tests run anywhere.");
        const__4 = (AFn) (Symbol.intern(null, "clojure.core"));
        const__5 = (Var) RT.var("ixravan.features.delta.result.reborn.comment", "comment-template");
        // The :line, :column and :file entries only point tooling at the definition. :private true
        // keeps comment-template out of other namespaces' references.
        const__12 = (AFn) RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "line"), 20, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/delta/result/reborn/comment.clj");
        const__13 = (Var) RT.var("ixravan.features.delta.result.reborn.comment", "status-template");
        const__15 = (AFn) RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "line"), 21, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/delta/result/reborn/comment.clj");
        const__16 = (Var) RT.var("ixravan.features.delta.result.reborn.comment", "skipped-headline");
        // This map has no :private key, which is what keeps skipped-headline public.
        const__18 = (AFn) RT.map(RT.keyword(null, "line"), 23, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/delta/result/reborn/comment.clj");
        const__19 = (Var) RT.var("ixravan.features.delta.result.reborn.comment", "goal-url");
        // Each :arglists value is a list of argument vectors built as Tuples. It documents the
        // call shape and is not checked when the function is called.
        const__23 = (AFn) RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "result-url"), Symbol.intern(null, "goal"))})), RT.keyword(null, "doc"), "The PR page with a companion goal picked, see the reborn PR analysis page.", RT.keyword(null, "line"), 25, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/delta/result/reborn/comment.clj");
        const__24 = (Var) RT.var("ixravan.features.delta.result.reborn.comment", "with-mark");
        const__27 = (AFn) RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "row"))})), RT.keyword(null, "line"), 30, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/delta/result/reborn/comment.clj");
        const__28 = (Var) RT.var("ixravan.features.delta.result.reborn.comment", "why-categories");
        const__30 = (AFn) RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "line"), 34, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/delta/result/reborn/comment.clj", RT.keyword(null, "doc"), "How many code smells a Where row names; the PR page lists them all.");
        // 3L boxes to a Long, the type Clojure uses for integer literals.
        const__31 = 3L;
        const__32 = (Var) RT.var("ixravan.features.delta.result.reborn.comment", "why");
        const__35 = (AFn) RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "gate"), Symbol.intern(null, "categories"))})), RT.keyword(null, "line"), 38, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/delta/result/reborn/comment.clj");
        const__36 = (Var) RT.var("ixravan.features.delta.result.reborn.comment", "where-row");
        // A map inside an arglist records destructuring. where-row's first argument is read for
        // :result-url, :print-cause, :page-path and :table?, followed by gate and cause.
        const__39 = (AFn) RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "result-url"), Symbol.intern(null, "print-cause"), Symbol.intern(null, "page-path"), Symbol.intern(null, "table?"))), Symbol.intern(null, "gate"), Symbol.intern(null, "cause"))})), RT.keyword(null, "line"), 47, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/delta/result/reborn/comment.clj");
        const__40 = (Var) RT.var("ixravan.features.delta.result.reborn.comment", "where-rows");
        const__43 = (AFn) RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "ctx"), RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "fail"))))})), RT.keyword(null, "doc"), "One row per failing file, under the first gate it fails, failed gates in configured order.", RT.keyword(null, "line"), 57, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/delta/result/reborn/comment.clj");
        const__44 = (Var) RT.var("ixravan.features.delta.result.reborn.comment", "link");
        const__47 = (AFn) RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "label"), Symbol.intern(null, "url"))})), RT.keyword(null, "line"), 65, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/delta/result/reborn/comment.clj");
        const__48 = (Var) RT.var("ixravan.features.delta.result.reborn.comment", "links");
        // For links, the first argument is read for :result-url and its :result entry for
        // :file-results.
        const__51 = (AFn) RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "result-url")), RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "file-results"))), RT.keyword(null, "result")), Symbol.intern(null, "where"), Symbol.intern(null, "improved"))})), RT.keyword(null, "line"), 69, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/delta/result/reborn/comment.clj");
        const__52 = (Var) RT.var("ixravan.features.delta.result.reborn.comment", "md-link");
        const__55 = (AFn) RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "label"), Symbol.intern(null, "url"))})), RT.keyword(null, "line"), 77, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/delta/result/reborn/comment.clj");
        const__56 = (Var) RT.var("ixravan.features.delta.result.reborn.comment", "footer");
        // footer's single map argument is read for :qg-meta, :qg-config-url, :active-suppressions,
        // :directives, :result-url and :classic-result-url.
        const__59 = (AFn) RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "qg-meta"), Symbol.intern(null, "qg-config-url"), Symbol.intern(null, "active-suppressions"), Symbol.intern(null, "directives"), Symbol.intern(null, "result-url"), Symbol.intern(null, "classic-result-url"))))})), RT.keyword(null, "doc"), "The profile and the housekeeping counts of this project, one line.\n\n  Suppressions and directives are managed on the classic result page, so their links go there\n  when the result link itself opens the reborn PR page.", RT.keyword(null, "line"), 81, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/delta/result/reborn/comment.clj");
        const__60 = (Var) RT.var("ixravan.features.delta.result.reborn.comment", "improved-rows");
        const__63 = (AFn) RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "improvements"), Symbol.intern(null, "table?"))})), RT.keyword(null, "doc"), "The improved files, each with its name as a code span that the name cannot break.", RT.keyword(null, "line"), 98, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/delta/result/reborn/comment.clj");
        const__64 = (Var) RT.var("ixravan.features.delta.result.reborn.comment", "gate-rows");
        // gate-rows reads :qg-summary, :qg-meta and :result from its first argument and takes
        // gate-names second.
        const__67 = (AFn) RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "qg-summary"), Symbol.intern(null, "qg-meta"), Symbol.intern(null, "result"))), Symbol.intern(null, "gate-names"))})), RT.keyword(null, "line"), 103, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/delta/result/reborn/comment.clj");
        const__68 = (Var) RT.var("ixravan.features.delta.result.reborn.comment", "context");
        // The :or entry records that page-path falls back to identity when the options map lacks
        // it. A file then keeps the value passed in, unchanged.
        const__71 = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "qg-summary"), Symbol.intern(null, "qg-meta"), Symbol.intern(null, "result-url"), Symbol.intern(null, "pr-card-url"), Symbol.intern(null, "improvements")), RT.keyword(null, "as"), Symbol.intern(null, "presentable")), Symbol.intern(null, "provider-id"), RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "gate-names"), Symbol.intern(null, "print-cause"), Symbol.intern(null, "page-path")), RT.keyword(null, "or"), RT.map(Symbol.intern(null, "page-path"), Symbol.intern(null, "identity"))))})), RT.keyword(null, "doc"), "The template context for a presentable result on a provider.\n\n  `gate-names` are the gate display names by id; `print-cause` turns a failing file and its gate\n  into the printed cause (file name, suppress url, categories), see `ch-gates/cause-printed`.\n  `page-path` gives the path the PR page knows a failing file by, when that is not its name.\n\n  When the card is in the comment it shows the Code Health level and every gate, so the callout\n  skips the level and the gate table is left out; without a card the text carries both. Where a\n  provider folds HTML details, the failing files and the improvements fold away under their\n  counts; the links into IxraVan and the footer stay in view.", RT.keyword(null, "line"), 110, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/delta/result/reborn/comment.clj");
        const__72 = (Var) RT.var("ixravan.features.delta.result.reborn.comment", "render-markdown");
        const__75 = (AFn) RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "template"), Symbol.intern(null, "context"))})), RT.keyword(null, "doc"), "Markdown is not HTML: an `&` in a gate name stays an `&`.", RT.keyword(null, "line"), 150, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/delta/result/reborn/comment.clj");
        const__76 = (Var) RT.var("ixravan.features.delta.result.reborn.comment", "render");
        const__79 = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "presentable"), Symbol.intern(null, "provider-id"), Symbol.intern(null, "opts"))})), RT.keyword(null, "doc"), "The reborn PR comment, as markdown the provider renders.", RT.keyword(null, "line"), 155, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/delta/result/reborn/comment.clj");
        const__80 = (Var) RT.var("ixravan.features.delta.result.reborn.comment", "status-comment");
        // status-comment takes provider-id, then one map read for :kind, :title, :body, :url and
        // :link-label.
        const__83 = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "provider-id"), RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "kind"), Symbol.intern(null, "title"), Symbol.intern(null, "body"), Symbol.intern(null, "url"), Symbol.intern(null, "link-label"))))})), RT.keyword(null, "doc"), "A pending, skipped or error comment: the headline style of the result comment, a body and a\n  link. `kind` is one of :pending, :skipped, :error.", RT.keyword(null, "line"), 160, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/delta/result/reborn/comment.clj");
    }

    /**
     * The unchecked cast to T lets a checked exception leave a method that declares none. The
     * RuntimeException return type only lets callers write throw rethrow(ex); the method never
     * returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
