/*
 * Loads a Clojure namespace of small text helpers when this class is initialized. __init0 fills
 * the static fields with vars, symbols and metadata maps. load then switches into the namespace,
 * sets its doc and binds each var's root value. Nine vars get a function object, and glyph-ems
 * gets a map that clojure.core merge, zipmap and repeat build at load time. The static initializer
 * wraps load in namespace and loader bindings, and it calls __init0 first because load reads every
 * field that __init0 sets.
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
 * Never instantiated for its state: everything lives in static fields written once during class
 * initialization and read by load.
 */
public class text__init {

    /**
     * Holds clojure.core/in-ns. load calls it first so that the vars bound afterwards belong to
     * the current namespace.
     */
    public static Var const__0;
    /**
     * The namespace name, carrying doc metadata. load passes it to in-ns and also casts it to
     * Symbol for Namespace.find, so it must stay a Symbol even though the field is typed AFn.
     */
    public static AFn const__1;
    public static AFn const__3;
    public static AFn const__4;
    /**
     * From here the fields mostly come in pairs: a Var, then the metadata map that load sets on it
     * before binding its root. For example, const__5 with const__13 is decimal-str.
     */
    public static Var const__5;
    public static AFn const__13;
    public static Var const__14;
    public static AFn const__17;
    public static Var const__18;
    public static AFn const__21;
    public static Var const__22;
    public static AFn const__25;
    public static Var const__26;
    public static AFn const__29;
    public static Var const__30;
    public static AFn const__33;
    public static Var const__34;
    public static AFn const__37;
    /**
     * const__38, const__39 and const__40 hold clojure.core merge, zipmap and repeat. Only the
     * glyph-ems block uses them, to build that map while the namespace loads.
     */
    public static Var const__38;
    public static Var const__39;
    public static Var const__40;
    /**
     * const__41 to const__46 are em widths in ascending order, from 0.3 to 1.0, one for each glyph
     * group in glyph-ems. They are typed Object because they are only handed to repeat.
     */
    public static Object const__41;
    public static Object const__42;
    public static Object const__43;
    public static Object const__44;
    public static Object const__45;
    public static Object const__46;
    public static Var const__47;
    public static AFn const__50;
    public static Var const__51;
    public static AFn const__54;
    public static Var const__55;
    public static AFn const__58;

    static {
        // Must come before pushNSandLoader and load, which read the fields it sets; without it
        // load would dereference null vars.
        __init0();
        // Installs thread bindings for the current namespace and for this class's loader, so the
        // in-ns call inside load changes only this thread's binding.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("ixravan.features.delta.result.reborn.text__init").getClassLoader());
        try {
            load();
        } finally {
            // Runs in finally so the pushed bindings are undone even when load throws; the
            // throwable still leaves the static initializer.
            Var.popThreadBindings();
        }
    }

    /**
     * Runs the steps in the order shown: namespace first, then each var in turn. Until its own
     * block runs, a var has no root binding.
     */
    public static void load() {
        try {
            ((IFn) const__0.getRawRoot()).invoke(const__1);
            ((AReference) Namespace.find((Symbol) const__1)).resetMeta((IPersistentMap) const__3);
            ((IFn) new text$loading__6814__auto____79440()).invoke();
            // Skipped only when the namespace symbol equals clojure.core. Symbol equality compares
            // namespace and name, so the doc metadata on const__1 does not affect the test.
            if (!((Symbol) const__1).equals(const__4)) {
                LockingTransaction.runInTransaction((Callable) new text$fn__79442());
            }
            {
                Var var = const__5;
                // Metadata goes on before the value, so the var already carries its arglists and
                // doc when its root becomes visible.
                var.setMeta((IPersistentMap) const__13);
                var.bindRoot(new text$decimal_str());
            }
            {
                Var var = const__14;
                var.setMeta((IPersistentMap) const__17);
                var.bindRoot(new text$score_str());
            }
            {
                Var var = const__18;
                var.setMeta((IPersistentMap) const__21);
                var.bindRoot(new text$score_move());
            }
            {
                Var var = const__22;
                var.setMeta((IPersistentMap) const__25);
                var.bindRoot(new text$upcase_first());
            }
            {
                Var var = const__26;
                var.setMeta((IPersistentMap) const__29);
                var.bindRoot(new text$file_segment());
            }
            {
                Var var = const__30;
                var.setMeta((IPersistentMap) const__33);
                var.bindRoot(new text$code_span());
            }
            {
                // glyph-ems is the only var in this namespace whose root is data, computed once
                // here rather than on each call. Its metadata marks it private.
                Var var = const__34;
                var.setMeta((IPersistentMap) const__37);
                // zipmap pairs each character of a string with the endless repeat of one width and
                // stops at the string's end, so "mwOQ" yields four entries of 0.85. merge folds
                // the six maps left to right, so a character listed in two groups would keep the
                // later, wider value. A character in none of the strings gets no entry.
                var.bindRoot(((IFn) const__38.getRawRoot()).invoke(((IFn) const__39.getRawRoot()).invoke("iljI.,:;!|' ", ((IFn) const__40.getRawRoot()).invoke(const__41)), ((IFn) const__39.getRawRoot()).invoke("ftr()[]-", ((IFn) const__40.getRawRoot()).invoke(const__42)), ((IFn) const__39.getRawRoot()).invoke("0123456789abcdeghknopqsuvxyzJ\u2265<>+", ((IFn) const__40.getRawRoot()).invoke(const__43)), ((IFn) const__39.getRawRoot()).invoke("ABCDEFGHKLNPRSTUVXYZ\u00b7", ((IFn) const__40.getRawRoot()).invoke(const__44)), ((IFn) const__39.getRawRoot()).invoke("mwOQ", ((IFn) const__40.getRawRoot()).invoke(const__45)), ((IFn) const__39.getRawRoot()).invoke("MW%\u2026\u2192\u25b2\u25bc\u2022\u2013", ((IFn) const__40.getRawRoot()).invoke(const__46))));
            }
            {
                Var var = const__47;
                var.setMeta((IPersistentMap) const__50);
                var.bindRoot(new text$text_width());
            }
            {
                Var var = const__51;
                var.setMeta((IPersistentMap) const__54);
                var.bindRoot(new text$fit_width());
            }
            {
                Var var = const__55;
                var.setMeta((IPersistentMap) const__58);
                var.bindRoot(new text$tidy_markdown());
            }
        } catch (Throwable e) {
            // Every throwable, checked or not, leaves load unchanged through rethrow, so class
            // initialization fails with the original cause.
            throw rethrow(e);
        }
    }

    /**
     * Only builds constants and looks up vars. RT.var interns each var in its namespace and
     * creates it if needed, so the vars exist before load binds them.
     */
    public static void __init0() {
        const__0 = (Var) RT.var("clojure.core", "in-ns");
        // Carries the same doc string as const__3. const__3 is the copy that resetMeta puts on the
        // namespace object itself.
        const__1 = (AFn) ((IObj) Symbol.intern(null, "ixravan.features.delta.result.reborn.text")).withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), "Small text helpers shared by the parts of the reborn PR comment."));
        const__3 = (AFn) RT.map(RT.keyword(null, "doc"), "Small text helpers shared by the parts of the reborn PR comment.");
        const__4 = (AFn) Symbol.intern(null, "clojure.core");
        const__5 = (Var) RT.var("ixravan.features.delta.result.reborn.text", "decimal-str");
        // Each var's metadata lists arglists, doc and the source position. arglists is a list of
        // argument vectors; here there is one vector (decimals number), so decimal-str takes two
        // arguments.
        const__13 = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "decimals"), Symbol.intern(null, "number"))})), RT.keyword(null, "doc"), "A number with that many decimals and a dot, whatever the server locale.", RT.keyword(null, "line"), 6, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/delta/result/reborn/text.clj");
        const__14 = (Var) RT.var("ixravan.features.delta.result.reborn.text", "score-str");
        const__17 = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "score"))})), RT.keyword(null, "doc"), "A Code Health score with two decimals and a dot, whatever the server locale.", RT.keyword(null, "line"), 11, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/delta/result/reborn/text.clj");
        const__18 = (Var) RT.var("ixravan.features.delta.result.reborn.text", "score-move");
        const__21 = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "old-score"), Symbol.intern(null, "score"))})), RT.keyword(null, "doc"), "How a score moved: the score alone for a new file or an unchanged score, else old \u2192 new.", RT.keyword(null, "line"), 16, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/delta/result/reborn/text.clj");
        const__22 = (Var) RT.var("ixravan.features.delta.result.reborn.text", "upcase-first");
        const__25 = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "s"))})), RT.keyword(null, "doc"), "The text with its first letter upper-cased and the rest as written.", RT.keyword(null, "line"), 24, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/delta/result/reborn/text.clj");
        const__26 = (Var) RT.var("ixravan.features.delta.result.reborn.text", "file-segment");
        const__29 = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "path"))})), RT.keyword(null, "doc"), "The file name without its directories.", RT.keyword(null, "line"), 31, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/delta/result/reborn/text.clj");
        const__30 = (Var) RT.var("ixravan.features.delta.result.reborn.text", "code-span");
        const__33 = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "s"), Symbol.intern(null, "table?"))})), RT.keyword(null, "doc"), "A file name or path as a markdown code span that nothing in the name can break out of: the\n  fence is longer than any run of backticks in it, and inside a table (`table?`) a pipe is\n  escaped, which a table cell needs even within a code span.", RT.keyword(null, "line"), 36, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/delta/result/reborn/text.clj");
        const__34 = (Var) RT.var("ixravan.features.delta.result.reborn.text", "glyph-ems");
        // Has :private true and no arglists, since glyph-ems is bound to a map rather than a
        // function.
        const__37 = (AFn) RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "line"), 46, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/delta/result/reborn/text.clj", RT.keyword(null, "doc"), "How wide a glyph is in a system sans-serif, in em, by the glyphs that differ most from the\n  average; a glyph not listed counts as the widest of the common ones. The card cannot measure\n  the font the viewer has, so every estimate leans wide.");
        const__38 = (Var) RT.var("clojure.core", "merge");
        const__39 = (Var) RT.var("clojure.core", "zipmap");
        const__40 = (Var) RT.var("clojure.core", "repeat");
        // Widths in em, boxed as Double; each is paired with one of the six glyph strings in load.
        const__41 = 0.3d;
        const__42 = 0.36d;
        const__43 = 0.58d;
        const__44 = 0.7d;
        const__45 = 0.85d;
        const__46 = 1.0d;
        const__47 = (Var) RT.var("ixravan.features.delta.result.reborn.text", "text-width");
        const__50 = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "font-size"), Symbol.intern(null, "s"))})), RT.keyword(null, "doc"), "The estimated width in SVG units of text drawn at a font size, see `glyph-ems`.", RT.keyword(null, "line"), 57, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/delta/result/reborn/text.clj");
        const__51 = (Var) RT.var("ixravan.features.delta.result.reborn.text", "fit-width");
        // A single vector of three names, so fit-width takes font-size, width and the text, in
        // that order.
        const__54 = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "font-size"), Symbol.intern(null, "width"), Symbol.intern(null, "s"))})), RT.keyword(null, "doc"), "The text cut with an ellipsis to what `text-width` says fits in `width` at the font size,\n  so that a long value never runs into whatever is drawn next to it.", RT.keyword(null, "line"), 62, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/delta/result/reborn/text.clj");
        const__55 = (Var) RT.var("ixravan.features.delta.result.reborn.text", "tidy-markdown");
        const__58 = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "markdown"))})), RT.keyword(null, "doc"), "Rendered markdown without the blank runs a template's skipped branches leave behind.", RT.keyword(null, "line"), 72, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/features/delta/result/reborn/text.clj");
    }

    // Rethrows any throwable unchecked, so load() needs no throws clause.
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
