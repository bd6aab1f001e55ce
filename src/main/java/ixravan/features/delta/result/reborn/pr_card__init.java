/*
 * Sets up the Clojure namespace ixravan.features.delta.result.reborn.pr-card when the JVM
 * initialises this class. The static block fills the constant fields through __init0 and __init1,
 * then runs load inside pushed thread bindings. load switches into the namespace and gives it its
 * doc. It then binds each var with setMeta followed by bindRoot: data vars get literal values
 * (template path, blank SVG, labels, layout maps, band bounds, result patterns), and function vars
 * get a new instance of the matching pr_card$ class. load reads every field the two init methods
 * set, so both must run first.
 */
package ixravan.features.delta.result.reborn;

import clojure.lang.AFn;
import clojure.lang.AReference;
import clojure.lang.Compiler;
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
import java.util.regex.Pattern;

/**
 * Holds the namespace's vars and the values bound to them. All state is static and is set once, by
 * the static initializer, when the class is first initialised.
 */
public class pr_card__init {
    /**
     * Each Var field is the interned var of one name in the namespace; RT.var returns that same
     * var to any other code asking for the name. Each AFn field holds either a metadata map or a
     * constant that load binds as a var's root.
     */
    public static Var const__0;

    public static AFn const__1;

    public static AFn const__3;

    public static AFn const__4;

    public static Var const__5;

    public static AFn const__12;

    public static Var const__13;

    public static AFn const__15;

    public static Var const__16;

    public static AFn const__20;

    public static Var const__21;

    public static AFn const__24;

    public static Var const__25;

    public static AFn const__27;

    public static AFn const__28;

    public static Var const__29;

    public static AFn const__31;

    public static AFn const__36;

    public static Var const__37;

    public static AFn const__39;

    public static AFn const__42;

    public static Var const__43;

    public static AFn const__45;

    public static AFn const__54;

    public static Var const__55;

    public static AFn const__58;

    public static Var const__59;

    public static AFn const__62;

    public static Var const__63;

    public static AFn const__66;

    public static Var const__67;

    public static AFn const__69;

    public static AFn const__73;

    public static Var const__74;

    public static AFn const__76;

    public static AFn const__86;

    public static Var const__87;

    public static AFn const__90;

    public static Var const__91;

    public static AFn const__94;

    public static Var const__95;

    public static AFn const__98;

    public static Var const__99;

    public static AFn const__102;

    public static Var const__103;

    public static AFn const__106;

    public static Var const__107;

    public static AFn const__109;

    public static AFn const__116;

    public static Var const__117;

    public static AFn const__120;

    public static Var const__121;

    public static AFn const__124;

    public static Var const__125;

    public static AFn const__128;

    public static Var const__129;

    public static AFn const__132;

    public static Var const__133;

    public static AFn const__136;

    public static Var const__137;

    public static AFn const__140;

    public static Var const__141;

    public static AFn const__144;

    public static Var const__145;

    public static AFn const__148;

    public static Var const__149;

    public static AFn const__152;

    public static Var const__153;

    public static AFn const__156;

    public static Var const__157;

    public static AFn const__160;

    /**
     * Builds the first half of the constants in the same order as load consumes them. The split
     * into two methods changes nothing in behaviour, provided both run before load.
     */
    public static void __init0() {
        // This var's root is invoked first in load to make this namespace current, creating it if
        // it does not exist yet.
        const__0 = (Var)RT.var("clojure.core", "in-ns");
        // The namespace symbol carries the doc as metadata on itself, and also serves as the
        // argument to in-ns and to Namespace.find.
        const__1 = (AFn)((IObj)Symbol.intern(null, "ixravan.features.delta.result.reborn.pr-card")).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword(null, "doc"), "One SVG card per PR analysis, embedded in the PR comment when the project opted in.\n\n  The card carries numbers only, never a file name: it is served without a session so that the\n  provider's image proxy can fetch it, and it is addressed by an encrypted token so that nobody\n  can walk the analyses. CSS inside the SVG picks the dark or light palette and animates the bars\n  once, so one URL serves every provider.\n\n  Every text of the card sits on its own line or is cut to the room it has (`text/fit-width`):\n  the viewer's font is unknown, so nothing may depend on how wide a glyph turns out."}));
        // The same doc map as the symbol's, kept separately so load can reset the Namespace
        // object's own metadata to it.
        const__3 = (AFn)RT.map(new Object[]{RT.keyword(null, "doc"), "One SVG card per PR analysis, embedded in the PR comment when the project opted in.\n\n  The card carries numbers only, never a file name: it is served without a session so that the\n  provider's image proxy can fetch it, and it is addressed by an encrypted token so that nobody\n  can walk the analyses. CSS inside the SVG picks the dark or light palette and animates the bars\n  once, so one URL serves every provider.\n\n  Every text of the card sits on its own line or is cut to the room it has (`text/fit-width`):\n  the viewer's font is unknown, so nothing may depend on how wide a glyph turns out."});
        // Compared with the namespace symbol in load to decide whether the transaction step runs.
        const__4 = (AFn)Symbol.intern(null, "clojure.core");
        // Every var from here on is looked up by namespace and name, so each field is the one var
        // that other code reaches under that fully qualified name.
        const__5 = (Var)RT.var("ixravan.features.delta.result.reborn.pr-card", "template");
        // Metadata maps combine flags such as :private with the :line, :column and :file position
        // keys that point into pr_card.clj; the :private flag keeps a var out of reach of other
        // namespaces' unqualified references.
        const__12 = (AFn)RT.map(new Object[]{RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "line"), Integer.valueOf(19), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "ixravan/features/delta/result/reborn/pr_card.clj"});
        const__13 = (Var)RT.var("ixravan.features.delta.result.reborn.pr-card", "blank-svg");
        // blank-svg is public, so callers outside the namespace can answer a card request with it.
        const__15 = (AFn)RT.map(new Object[]{RT.keyword(null, "line"), Integer.valueOf(21), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "ixravan/features/delta/result/reborn/pr_card.clj", RT.keyword(null, "doc"), "What a card request gets when there is no card to show: an image of nothing. A comment that\n  embeds the card then shows no broken image, and a request learns nothing from the answer,\n  whatever was wrong with it."});
        const__16 = (Var)RT.var("ixravan.features.delta.result.reborn.pr-card", "token");
        // The :arglists entry records that token takes the encryption function as its first
        // argument, followed by the project id and the delta id. The function is therefore passed
        // in by the caller rather than looked up here.
        const__20 = (AFn)RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create((Object)Symbol.intern(null, "encrypt"), Symbol.intern(null, "project-id"), Symbol.intern(null, "delta-id")))), RT.keyword(null, "doc"), "The card token for a PR analysis of a project; `encrypt` is the server's string encryption.", RT.keyword(null, "line"), Integer.valueOf(29), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "ixravan/features/delta/result/reborn/pr_card.clj"});
        const__21 = (Var)RT.var("ixravan.features.delta.result.reborn.pr-card", "parse-token");
        // parse-token takes the matching decryption function first, mirroring token, so both ends
        // must be given the same server key pair by their callers.
        const__24 = (AFn)RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create((Object)Symbol.intern(null, "decrypt"), Symbol.intern(null, "token")))), RT.keyword(null, "doc"), "The `{:project-id :delta-id}` a token stands for, nil for anything `token` did not make.", RT.keyword(null, "line"), Integer.valueOf(34), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "ixravan/features/delta/result/reborn/pr_card.clj"});
        const__25 = (Var)RT.var("ixravan.features.delta.result.reborn.pr-card", "labels");
        const__27 = (AFn)RT.map(new Object[]{RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "line"), Integer.valueOf(46), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "ixravan/features/delta/result/reborn/pr_card.clj"});
        // Keyed by gate name strings, not keywords, so a lookup with a keyword would miss. Six
        // gates have labels here; a gate name absent from this map finds no label.
        const__28 = (AFn)RT.map(new Object[]{"hotspot-decline", "Hotspot decline", "new-code-health", "New code", "critical-health-rules", "Critical rules", "advisory-health-rules", "Advisory rules", "refactoring-goals", "Refactoring", "supervise-goals", "Supervise goals"});
        const__29 = (Var)RT.var("ixravan.features.delta.result.reborn.pr-card", "gate-line");
        const__31 = (AFn)RT.map(new Object[]{RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "line"), Integer.valueOf(54), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "ixravan/features/delta/result/reborn/pr_card.clj", RT.keyword(null, "doc"), "The gate lines: font size, and the room between the text start and the next divider."});
        // Both values are Longs here. Together with the caption line's Double font size, this
        // means code reading :font-size must accept either number type.
        const__36 = (AFn)RT.map(new Object[]{RT.keyword(null, "font-size"), Long.valueOf(13), RT.keyword(null, "width"), Long.valueOf(200)});
        const__37 = (Var)RT.var("ixravan.features.delta.result.reborn.pr-card", "caption-line");
        const__39 = (AFn)RT.map(new Object[]{RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "line"), Integer.valueOf(58), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "ixravan/features/delta/result/reborn/pr_card.clj", RT.keyword(null, "doc"), "The caption under the bars: font size, and the room to the edge of the card."});
        // The one fractional size among these layout constants, 10.5, is the kind of value the px
        // doc guards: it must be printed with a dot whatever the server locale.
        const__42 = (AFn)RT.map(new Object[]{RT.keyword(null, "font-size"), Double.valueOf(10.5d), RT.keyword(null, "width"), Long.valueOf(152)});
        const__43 = (Var)RT.var("ixravan.features.delta.result.reborn.pr-card", "short-results");
        const__45 = (AFn)RT.map(new Object[]{RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "line"), Integer.valueOf(62), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "ixravan/features/delta/result/reborn/pr_card.clj", RT.keyword(null, "doc"), "What a gate measured without the words its label on the card already says."});
        // A vector of pattern and replacement pairs, kept in this order. The `s?` and `files?`
        // parts accept singular and plural alike, so " 1 file not refactored" and " 3 files not
        // refactored" both match. Only "^all goals kept$" is anchored at both ends, so it matches
        // the whole result string alone. The others are anchored at the end only, so their leading
        // text stays out of the match.
        const__54 = (AFn)Tuple.create(Tuple.create((Object)Pattern.compile(" hotspots? declined$"), (Object)" declined"), Tuple.create((Object)Pattern.compile("^all goals kept$"), (Object)"kept"), Tuple.create((Object)Pattern.compile(" files? not refactored$"), (Object)" not refactored"), Tuple.create((Object)Pattern.compile(" supervised files? declined$"), (Object)" declined"));
        const__55 = (Var)RT.var("ixravan.features.delta.result.reborn.pr-card", "short-result");
        const__58 = (AFn)RT.map(new Object[]{RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create((Object)Symbol.intern(null, "result")))), RT.keyword(null, "line"), Integer.valueOf(69), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "ixravan/features/delta/result/reborn/pr_card.clj"});
        const__59 = (Var)RT.var("ixravan.features.delta.result.reborn.pr-card", "measured");
        // :arglists shows measured destructures a gate row map for :gate, :status, :result and
        // :required, so rows passed to it are maps with those keys.
        const__62 = (AFn)RT.map(new Object[]{RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create((Object)RT.map(new Object[]{RT.keyword(null, "keys"), Tuple.create((Object)Symbol.intern(null, "gate"), (Object)Symbol.intern(null, "status"), (Object)Symbol.intern(null, "result"), (Object)Symbol.intern(null, "required"))})))), RT.keyword(null, "doc"), "What a gate line says after its label: the measure, and for a new file below the bar the bar\n  it missed, which is the one requirement a reader cannot guess.", RT.keyword(null, "line"), Integer.valueOf(75), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "ixravan/features/delta/result/reborn/pr_card.clj"});
        const__63 = (Var)RT.var("ixravan.features.delta.result.reborn.pr-card", "fit");
        const__66 = (AFn)RT.map(new Object[]{RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create((Object)Symbol.intern(null, "label"), (Object)Symbol.intern(null, "result")))), RT.keyword(null, "doc"), "The result cut to what is left of the gate line after its label, so that a long one never\n  runs into the next column.", RT.keyword(null, "line"), Integer.valueOf(83), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "ixravan/features/delta/result/reborn/pr_card.clj"});
        const__67 = (Var)RT.var("ixravan.features.delta.result.reborn.pr-card", "track");
        const__69 = (AFn)RT.map(new Object[]{RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "line"), Integer.valueOf(91), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "ixravan/features/delta/result/reborn/pr_card.clj", RT.keyword(null, "doc"), "The 1 to 10 scale under the score, in SVG units."});
        // By the track doc, the scale runs from x 24 for 252 units, so its far end sits at x 276.
        const__73 = (AFn)RT.map(new Object[]{RT.keyword(null, "x"), Long.valueOf(24), RT.keyword(null, "width"), Long.valueOf(252)});
        const__74 = (Var)RT.var("ixravan.features.delta.result.reborn.pr-card", "bars");
        const__76 = (AFn)RT.map(new Object[]{RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "line"), Integer.valueOf(95), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "ixravan/features/delta/result/reborn/pr_card.clj", RT.keyword(null, "doc"), "The per-file bars: x of the first, width plus gap, baseline, tallest bar, and how many fit\n  between the divider and the edge of the card."});
        // Five layout numbers under keyword keys; their meanings, in order, are the ones the bars
        // doc lists.
        const__86 = (AFn)RT.map(new Object[]{RT.keyword(null, "x"), Long.valueOf(584), RT.keyword(null, "step"), Long.valueOf(10), RT.keyword(null, "base"), Long.valueOf(146), RT.keyword(null, "max-height"), Long.valueOf(56), RT.keyword(null, "max-count"), Long.valueOf(15)});
        const__87 = (Var)RT.var("ixravan.features.delta.result.reborn.pr-card", "px");
        // px takes one number and, per its doc, must render it independently of the default
        // locale, so SVG attributes never get a decimal comma.
        const__90 = (AFn)RT.map(new Object[]{RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create((Object)Symbol.intern(null, "n")))), RT.keyword(null, "doc"), "An SVG length: a server locale with a decimal comma must not reach the drawing.", RT.keyword(null, "line"), Integer.valueOf(100), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "ixravan/features/delta/result/reborn/pr_card.clj"});
        const__91 = (Var)RT.var("ixravan.features.delta.result.reborn.pr-card", "along");
        const__94 = (AFn)RT.map(new Object[]{RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create((Object)Symbol.intern(null, "score")))), RT.keyword(null, "doc"), "How far along the track a score sits, in SVG units from its start.", RT.keyword(null, "line"), Integer.valueOf(105), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "ixravan/features/delta/result/reborn/pr_card.clj"});
        const__95 = (Var)RT.var("ixravan.features.delta.result.reborn.pr-card", "x-of");
        const__98 = (AFn)RT.map(new Object[]{RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create((Object)Symbol.intern(null, "score")))), RT.keyword(null, "doc"), "Where a score sits on the track.", RT.keyword(null, "line"), Integer.valueOf(110), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "ixravan/features/delta/result/reborn/pr_card.clj"});
        const__99 = (Var)RT.var("ixravan.features.delta.result.reborn.pr-card", "level-class");
    }

    /**
     * Second half of the constants, continuing the same var-then-metadata-then-value pattern as
     * __init0.
     */
    public static void __init1() {
        // Unlike most function vars here, level-class, delta, gate-dot, file-kind, bar, scored and
        // gate-rows carry no doc, only arglists and position.
        const__102 = (AFn)RT.map(new Object[]{RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create((Object)Symbol.intern(null, "score")))), RT.keyword(null, "line"), Integer.valueOf(115), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "ixravan/features/delta/result/reborn/pr_card.clj"});
        const__103 = (Var)RT.var("ixravan.features.delta.result.reborn.pr-card", "delta");
        // delta takes the old and the new Code Health in that order, matching track-part's
        // argument order.
        const__106 = (AFn)RT.map(new Object[]{RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create((Object)Symbol.intern(null, "old-code-health"), (Object)Symbol.intern(null, "code-health")))), RT.keyword(null, "line"), Integer.valueOf(122), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "ixravan/features/delta/result/reborn/pr_card.clj"});
        const__107 = (Var)RT.var("ixravan.features.delta.result.reborn.pr-card", "band-bounds");
        const__109 = (AFn)RT.map(new Object[]{RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "line"), Integer.valueOf(130), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "ixravan/features/delta/result/reborn/pr_card.clj", RT.keyword(null, "doc"), "Where each Code Health band starts and ends on the 1 to 10 scale, by its class."});
        // Band bounds as [start end] Longs on the 1 to 10 scale: bad 1 to 4, warn 4 to 9, ok 9 to
        // 10. Neighbouring bands share an endpoint, so 4 and 9 each appear in two bands. The keys
        // are strings, like the class names the code returns.
        const__116 = (AFn)RT.map(new Object[]{"bad", Tuple.create((Object)Long.valueOf(1L), (Object)Long.valueOf(4L)), "warn", Tuple.create((Object)Long.valueOf(4L), (Object)Long.valueOf(9L)), "ok", Tuple.create((Object)Long.valueOf(9L), (Object)Long.valueOf(10L))});
        const__117 = (Var)RT.var("ixravan.features.delta.result.reborn.pr-card", "fill-part");
        const__120 = (AFn)RT.map(new Object[]{RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create((Object)Symbol.intern(null, "code-health")))), RT.keyword(null, "doc"), "The track filled to the score in the colour of its band, with the band itself as a faint\n  wash, the way the condition bar in the UI draws a value at rest.", RT.keyword(null, "line"), Integer.valueOf(134), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "ixravan/features/delta/result/reborn/pr_card.clj"});
        const__121 = (Var)RT.var("ixravan.features.delta.result.reborn.pr-card", "track-part");
        const__124 = (AFn)RT.map(new Object[]{RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create((Object)Symbol.intern(null, "old-code-health"), (Object)Symbol.intern(null, "code-health")))), RT.keyword(null, "doc"), "The scale with where the score is now and, when it moved, where it was; `code-health` is nil\n  when no changed file has a score, and the scale then stays empty.", RT.keyword(null, "line"), Integer.valueOf(144), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "ixravan/features/delta/result/reborn/pr_card.clj"});
        const__125 = (Var)RT.var("ixravan.features.delta.result.reborn.pr-card", "health-part");
        // health-part destructures :code-health and :old-code-health from its first map and takes
        // a separate scored? flag. Per its doc, that flag rather than a zero score decides whether
        // anything is drawn.
        const__128 = (AFn)RT.map(new Object[]{RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create((Object)RT.map(new Object[]{RT.keyword(null, "keys"), Tuple.create((Object)Symbol.intern(null, "code-health"), (Object)Symbol.intern(null, "old-code-health"))}), (Object)Symbol.intern(null, "scored?")))), RT.keyword(null, "doc"), "The Code Health side of the card. A PR without a scored file, one that only deletes code for\n  instance, has no Code Health to draw: its zero is not a score.", RT.keyword(null, "line"), Integer.valueOf(152), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "ixravan/features/delta/result/reborn/pr_card.clj"});
        const__129 = (Var)RT.var("ixravan.features.delta.result.reborn.pr-card", "gate-dot");
        // gate-dot takes the row's index first and keeps the whole row under `row` alongside its
        // :gate and :status.
        const__132 = (AFn)RT.map(new Object[]{RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create((Object)Symbol.intern(null, "index"), (Object)RT.map(new Object[]{RT.keyword(null, "keys"), Tuple.create((Object)Symbol.intern(null, "gate"), (Object)Symbol.intern(null, "status")), RT.keyword(null, "as"), Symbol.intern(null, "row")})))), RT.keyword(null, "line"), Integer.valueOf(168), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "ixravan/features/delta/result/reborn/pr_card.clj"});
        const__133 = (Var)RT.var("ixravan.features.delta.result.reborn.pr-card", "file-kind");
        const__136 = (AFn)RT.map(new Object[]{RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create((Object)RT.map(new Object[]{RT.keyword(null, "keys"), Tuple.create((Object)Symbol.intern(null, "score"), (Object)Symbol.intern(null, "old-score"))})))), RT.keyword(null, "line"), Integer.valueOf(177), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "ixravan/features/delta/result/reborn/pr_card.clj"});
        const__137 = (Var)RT.var("ixravan.features.delta.result.reborn.pr-card", "bar");
        // bar also takes an index first, then a file result map from which it reads :score.
        const__140 = (AFn)RT.map(new Object[]{RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create((Object)Symbol.intern(null, "index"), (Object)RT.map(new Object[]{RT.keyword(null, "keys"), Tuple.create((Object)Symbol.intern(null, "score")), RT.keyword(null, "as"), Symbol.intern(null, "file-result")})))), RT.keyword(null, "line"), Integer.valueOf(185), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "ixravan/features/delta/result/reborn/pr_card.clj"});
        const__141 = (Var)RT.var("ixravan.features.delta.result.reborn.pr-card", "scored");
        const__144 = (AFn)RT.map(new Object[]{RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create((Object)Symbol.intern(null, "file-results")))), RT.keyword(null, "line"), Integer.valueOf(194), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "ixravan/features/delta/result/reborn/pr_card.clj"});
        const__145 = (Var)RT.var("ixravan.features.delta.result.reborn.pr-card", "caption");
        const__148 = (AFn)RT.map(new Object[]{RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create((Object)Symbol.intern(null, "file-results")))), RT.keyword(null, "doc"), "How the scored files moved, in words while they fit under the bars, in shorter words when\n  they do not, cut as a last resort.", RT.keyword(null, "line"), Integer.valueOf(198), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "ixravan/features/delta/result/reborn/pr_card.clj"});
        const__149 = (Var)RT.var("ixravan.features.delta.result.reborn.pr-card", "gate-rows");
        // gate-rows reads :qg-summary, :qg-meta and :result from the presentable plus a separate
        // gate-names argument.
        const__152 = (AFn)RT.map(new Object[]{RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create((Object)RT.map(new Object[]{RT.keyword(null, "keys"), Tuple.create((Object)Symbol.intern(null, "qg-summary"), (Object)Symbol.intern(null, "qg-meta"), (Object)Symbol.intern(null, "result"))}), (Object)Symbol.intern(null, "gate-names")))), RT.keyword(null, "line"), Integer.valueOf(215), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "ixravan/features/delta/result/reborn/pr_card.clj"});
        const__153 = (Var)RT.var("ixravan.features.delta.result.reborn.pr-card", "data");
        // data is public and takes the presentable together with an options map from which it
        // reads :gate-names; this is the shape the card template is filled from.
        const__156 = (AFn)RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create((Object)RT.map(new Object[]{RT.keyword(null, "keys"), Tuple.create((Object)Symbol.intern(null, "qg-summary"), (Object)Symbol.intern(null, "result")), RT.keyword(null, "as"), Symbol.intern(null, "presentable")}), (Object)RT.map(new Object[]{RT.keyword(null, "keys"), Tuple.create((Object)Symbol.intern(null, "gate-names"))})))), RT.keyword(null, "doc"), "The template context of the card for a presentable result.", RT.keyword(null, "line"), Integer.valueOf(222), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "ixravan/features/delta/result/reborn/pr_card.clj"});
        const__157 = (Var)RT.var("ixravan.features.delta.result.reborn.pr-card", "svg");
        // svg is the public entry that takes a presentable and options and, per its doc, yields
        // the SVG document.
        const__160 = (AFn)RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create((Object)Symbol.intern(null, "presentable"), (Object)Symbol.intern(null, "opts")))), RT.keyword(null, "doc"), "The card as an SVG document.", RT.keyword(null, "line"), Integer.valueOf(236), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "ixravan/features/delta/result/reborn/pr_card.clj"});
    }

    /**
     * Every step below assumes the constant fields are already set.
     */
    public static void load() {
        // Any failure while defining the namespace leaves the vars bound so far in place and
        // propagates to whoever triggered class initialisation.
        try {
            ((IFn)const__0.getRawRoot()).invoke(const__1);
            ((AReference)Namespace.find((Symbol)const__1)).resetMeta((IPersistentMap)const__3);
            ((IFn)new pr_card$loading__6814__auto____80601()).invoke();
            // The namespace symbol never equals clojure.core, so this condition holds and the
            // transaction always runs.
            if (!((Symbol)const__1).equals(const__4)) {
                // Runs the given function inside an STM transaction, which retries it if a ref it
                // touches conflicts with another transaction.
                LockingTransaction.runInTransaction((Callable)new pr_card$fn__80603());
            }
            // From here each var gets its metadata first and its root value second, in the order
            // the names are declared.
            Var template = const__5;
            template.setMeta((IPersistentMap)const__12);
            // The root is a relative resource path string, not the template's contents; loading it
            // is left to whoever reads the var.
            template.bindRoot("templates/delta/reborn/pr-card.svg");
            Var blankSvg = const__13;
            blankSvg.setMeta((IPersistentMap)const__15);
            // A 1 by 1 SVG with no content: viewBox 0 0 1 1 and width and height 1. Per the var's
            // doc, every card request without a card gets this same body.
            blankSvg.bindRoot("<svg xmlns=\"http://www.w3.org/2000/svg\" viewBox=\"0 0 1 1\" width=\"1\" height=\"1\"/>");
            Var token = const__16;
            token.setMeta((IPersistentMap)const__20);
            // Binding a fresh function instance as the root means every caller, through the var,
            // reaches this instance until the root is rebound.
            token.bindRoot(new pr_card$token());
            Var parseToken = const__21;
            parseToken.setMeta((IPersistentMap)const__24);
            // Unlike blank-svg and token, parse-token is documented to return nil rather than fail
            // on input its partner did not produce.
            parseToken.bindRoot(new pr_card$parse_token());
            Var labels = const__25;
            labels.setMeta((IPersistentMap)const__27);
            // Map roots such as labels are persistent maps, so code holding the var's value cannot
            // change them in place.
            labels.bindRoot(const__28);
            Var gateLine = const__29;
            gateLine.setMeta((IPersistentMap)const__31);
            gateLine.bindRoot(const__36);
            Var captionLine = const__37;
            captionLine.setMeta((IPersistentMap)const__39);
            captionLine.bindRoot(const__42);
            Var shortResults = const__43;
            shortResults.setMeta((IPersistentMap)const__45);
            // The pattern vector becomes the root unchanged; its pair order is the order in which
            // it is stored.
            shortResults.bindRoot(const__54);
            Var shortResult = const__55;
            shortResult.setMeta((IPersistentMap)const__58);
            shortResult.bindRoot(new pr_card$short_result());
            Var measured = const__59;
            measured.setMeta((IPersistentMap)const__62);
            measured.bindRoot(new pr_card$measured());
            Var fit = const__63;
            fit.setMeta((IPersistentMap)const__66);
            fit.bindRoot(new pr_card$fit());
            Var track = const__67;
            track.setMeta((IPersistentMap)const__69);
            // Track and bars layouts are bound as plain maps, so functions read fields such as :x
            // and :width by keyword at call time.
            track.bindRoot(const__73);
            Var bars = const__74;
            bars.setMeta((IPersistentMap)const__76);
            // Changing one of these numbers shifts the bars with no other edit here, since nothing
            // else in this class stores them.
            bars.bindRoot(const__86);
            Var px = const__87;
            px.setMeta((IPersistentMap)const__90);
            px.bindRoot(new pr_card$px());
            Var along = const__91;
            along.setMeta((IPersistentMap)const__94);
            along.bindRoot(new pr_card$along());
            Var xOf = const__95;
            xOf.setMeta((IPersistentMap)const__98);
            xOf.bindRoot(new pr_card$x_of());
            Var levelClass = const__99;
            levelClass.setMeta((IPersistentMap)const__102);
            levelClass.bindRoot(new pr_card$level_class());
            Var delta = const__103;
            delta.setMeta((IPersistentMap)const__106);
            delta.bindRoot(new pr_card$delta());
            Var bandBounds = const__107;
            bandBounds.setMeta((IPersistentMap)const__109);
            // The band bounds map, like labels, is keyed by strings and bound as-is.
            bandBounds.bindRoot(const__116);
            Var fillPart = const__117;
            fillPart.setMeta((IPersistentMap)const__120);
            fillPart.bindRoot(new pr_card$fill_part());
            Var trackPart = const__121;
            trackPart.setMeta((IPersistentMap)const__124);
            trackPart.bindRoot(new pr_card$track_part());
            Var healthPart = const__125;
            healthPart.setMeta((IPersistentMap)const__128);
            healthPart.bindRoot(new pr_card$health_part());
            Var gateDot = const__129;
            gateDot.setMeta((IPersistentMap)const__132);
            gateDot.bindRoot(new pr_card$gate_dot());
            Var fileKind = const__133;
            fileKind.setMeta((IPersistentMap)const__136);
            fileKind.bindRoot(new pr_card$file_kind());
            Var bar = const__137;
            bar.setMeta((IPersistentMap)const__140);
            bar.bindRoot(new pr_card$bar());
            Var scored = const__141;
            scored.setMeta((IPersistentMap)const__144);
            scored.bindRoot(new pr_card$scored());
            Var caption = const__145;
            caption.setMeta((IPersistentMap)const__148);
            caption.bindRoot(new pr_card$caption());
            Var gateRows = const__149;
            gateRows.setMeta((IPersistentMap)const__152);
            gateRows.bindRoot(new pr_card$gate_rows());
            Var data = const__153;
            data.setMeta((IPersistentMap)const__156);
            data.bindRoot(new pr_card$data());
            Var svg = const__157;
            svg.setMeta((IPersistentMap)const__160);
            // svg is the last var bound; by the time load returns, every var named in this class
            // has a root.
            svg.bindRoot(new pr_card$svg());
        } catch (Throwable thrown) {
            // The helper's signature claims to return an exception, so `throw` is needed here only
            // to end the catch block. The helper itself always throws the original throwable,
            // unwrapped, even when it is a checked exception.
            throw rethrow$(thrown);
        }
    }

    // Throws any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is unchecked, so it does not convert anything at runtime, and the
        // throwable leaves with its original type and stack trace.
        throw (T)thrown;
    }

    static {
        // Both init methods must finish before load, whose first statement dereferences const__0.
        __init0();
        __init1();
        // Pushes thread bindings that load relies on: the current namespace and a class loader.
        // The loader is found by asking RT for this very class by name, so it is the class loader
        // that loaded this class.
        Compiler.pushNSandLoader(RT.classForName("ixravan.features.delta.result.reborn.pr_card__init").getClassLoader());
        try {
            // load runs inside those bindings, so the in-ns call changes only this thread's
            // current namespace.
            load();
        } finally {
            // The pop sits in finally so the bindings pushed just above are removed even when load
            // throws; without it they would stay on this thread.
            Var.popThreadBindings();
        }
    }
}
