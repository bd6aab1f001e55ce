/*
 * Loads the Clojure namespace ixravan.public-results.shared when this class is first initialized.
 * The static block runs __init0, which fills the static fields with the namespace symbol, the
 * interned Vars and their metadata maps. It then runs load, which makes the namespace current and
 * gives each of the seven Vars its metadata and its function object. __init0 writes the fields and
 * load reads them, so __init0 must run first or load would dereference nulls. Any throwable raised
 * while loading propagates unchanged to whoever triggered class initialization.
 */
package ixravan.public_results;

import clojure.lang.AFn;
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

public class shared__init {
    /**
     * Holds clojure.core/in-ns. load calls its root first so that the namespace exists and is
     * current before anything is bound in it.
     */
    public static Var inNsVar;
    /**
     * load compares this with clojureCoreSymbol. The two symbols differ here, so the transaction
     * step in load always runs.
     */
    public static AFn nsSymbol;
    public static AFn clojureCoreSymbol;
    public static Var projectIdForVar;
    /**
     * Each metadata map is kept apart from its Var until load attaches it with setMeta. Once
     * bound, the Var carries :arglists, :line, :column and :file, plus :doc or :private where
     * present.
     */
    public static AFn projectIdForMeta;


    public static Var analysisPathFromVar;
    public static AFn analysisPathFromMeta;


    /**
     * The metadata of this Var and of offboardingRiskVar includes :private true, which marks both
     * as private to the namespace.
     */
    public static Var upliftTargetVar;
    public static AFn upliftTargetMeta;


    public static Var offboardingRiskVar;
    public static AFn offboardingRiskMeta;


    public static Var fileCountsVar;
    public static AFn fileCountsMeta;


    public static Var lastModifiedVar;
    public static AFn lastModifiedMeta;


    public static Var parseDateVar;
    public static AFn parseDateMeta;




    /**
     * Attaches metadata and binds Vars in a fixed order. If a step throws, the Vars after it stay
     * as RT.var left them, without this metadata or root.
     */
    public static void load() {
        try {
            ((IFn) inNsVar.getRawRoot()).invoke(nsSymbol);
            // Runs the namespace's loading helper right after the switch and before any Var of
            // this namespace is bound.
            new shared$loading__6814__auto____74611().invoke();
            if (!(((Symbol) nsSymbol).equals(clojureCoreSymbol))) {
                // Runs shared$fn__74613 inside a LockingTransaction, guarded so that it is skipped
                // only when the namespace being loaded is clojure.core itself.
                LockingTransaction.runInTransaction((Callable) new shared$fn__74613());
            }
            // setMeta comes before bindRoot for each Var, so no Var of this namespace gets its
            // root before its arglists and doc are in place.
            Var projectIdFor = shared__init.projectIdForVar;
            projectIdFor.setMeta((IPersistentMap) projectIdForMeta);
            projectIdFor.bindRoot(new shared$project_id_for());
            Var analysisPathFrom = shared__init.analysisPathFromVar;
            analysisPathFrom.setMeta((IPersistentMap) analysisPathFromMeta);
            analysisPathFrom.bindRoot(new shared$analysis_path_from());
            Var upliftTarget = shared__init.upliftTargetVar;
            upliftTarget.setMeta((IPersistentMap) upliftTargetMeta);
            upliftTarget.bindRoot(new shared$uplift_target_QMARK_());
            Var offboardingRisk = shared__init.offboardingRiskVar;
            offboardingRisk.setMeta((IPersistentMap) offboardingRiskMeta);
            offboardingRisk.bindRoot(new shared$offboarding_risk_QMARK_());
            Var fileCounts = shared__init.fileCountsVar;
            fileCounts.setMeta((IPersistentMap) fileCountsMeta);
            fileCounts.bindRoot(new shared$file_counts());
            Var lastModified = shared__init.lastModifiedVar;
            lastModified.setMeta((IPersistentMap) lastModifiedMeta);
            lastModified.bindRoot(new shared$last_modified());
            Var parseDate = shared__init.parseDateVar;
            parseDate.setMeta((IPersistentMap) parseDateMeta);
            parseDate.bindRoot(new shared$parse_date());
        } catch (Throwable thrown) {
            // Routes checked exceptions through rethrow$ so that load needs no throws clause while
            // keeping the original throwable.
            throw rethrow$(thrown);
        }
    }

    /**
     * RT.var finds or creates each Var by namespace and name. The metadata maps are built from
     * keywords, symbols and vectors, and only load attaches them.
     */
    public static void __init0() {
        inNsVar = (Var) RT.var("clojure.core", "in-ns");
        nsSymbol = (AFn) Symbol.intern(null, "ixravan.public-results.shared");
        clojureCoreSymbol = (AFn) Symbol.intern(null, "clojure.core");
        projectIdForVar = (Var) RT.var("ixravan.public-results.shared", "project-id-for");
        // project-id-for takes a single argument, `project`.
        projectIdForMeta = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "project"))})), RT.keyword(null, "line"), 4, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/public_results/shared.clj");
        analysisPathFromVar = (Var) RT.var("ixravan.public-results.shared", "analysis-path-from");
        // analysis-path-from takes one map, destructured for :analysis-path and :analysis-path-fn
        // and bound whole as _context.
        analysisPathFromMeta = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "analysis-path"), Symbol.intern(null, "analysis-path-fn")), RT.keyword(null, "as"), Symbol.intern(null, "_context")))})), RT.keyword(null, "line"), 8, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/public_results/shared.clj");
        upliftTargetVar = (Var) RT.var("ixravan.public-results.shared", "uplift-target?");
        upliftTargetMeta = (AFn) RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "file"))})), RT.keyword(null, "line"), 13, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/public_results/shared.clj");
        offboardingRiskVar = (Var) RT.var("ixravan.public-results.shared", "offboarding-risk?");
        offboardingRiskMeta = (AFn) RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "file"))})), RT.keyword(null, "line"), 17, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/public_results/shared.clj");
        fileCountsVar = (Var) RT.var("ixravan.public-results.shared", "file-counts");
        // The :doc string says file-counts counts the inventory rows `files`, the hotspots among
        // them, the uplift targets of any type and the off-boarding risks.
        fileCountsMeta = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "files"))})), RT.keyword(null, "doc"), "Counts of the public file inventory rows `files`: the files, and those that are\n\t hotspots, uplift targets of any type (including local) and off-boarding risks.", RT.keyword(null, "line"), 21, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/public_results/shared.clj");
        lastModifiedVar = (Var) RT.var("ixravan.public-results.shared", "last-modified");
        lastModifiedMeta = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "files"))})), RT.keyword(null, "doc"), "The files were last modified when the most recently modified of them was.", RT.keyword(null, "line"), 30, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/public_results/shared.clj");
        parseDateVar = (Var) RT.var("ixravan.public-results.shared", "parse-date");
        // parse-date takes `parse-fn` and `value`. Its :doc states nil is returned when `value` is
        // not a string or not a date.
        parseDateMeta = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "parse-fn"), Symbol.intern(null, "value"))})), RT.keyword(null, "doc"), "Parses the string `value` with `parse-fn`, nil when it isn't a string or isn't a date.", RT.keyword(null, "line"), 40, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/public_results/shared.clj");
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // Generics are erased, so the cast to T is never checked and the same throwable object is
        // thrown. The RuntimeException return type exists only so callers can write `throw
        // rethrow$(...)`.
        throw (T) thrown;
    }


    static {
        // Must run before load, which reads every field this call fills.
        __init0();
        // Pushes thread bindings, including this class's loader. This way code run during load
        // sees the right namespace and class loader.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("ixravan.public_results.shared__init").getClassLoader());
        try {
            load();
        } finally {
            // Pops the bindings pushed above, in finally so they are removed even when load
            // throws.
            Var.popThreadBindings();
        }
    }
}
