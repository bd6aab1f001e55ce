/*
 * Loads a Clojure namespace of coverage-report parsing functions into the runtime. The static
 * initializer first runs __init0, which interns every Var and builds its metadata map. It then
 * pushes a namespace and class-loader binding and calls load. load switches to the namespace, runs
 * its loading step, and binds each Var's root to a function object. The two phases share the
 * public static fields, so load depends on __init0 having filled them; called first, it would meet
 * null Vars. Any throwable from load is rethrown unchecked, and the pushed bindings are popped
 * even when load fails.
 */
package ixravan.devtools.shared.code_coverage.parsers;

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

public class bullseye_parser__init {
    /**
     * __init0 interns each Var in the parser namespace, except inNsVar, which is interned in
     * clojure.core. load then binds each root; a Var skipped by load stays unbound.
     */
    public static Var inNsVar, parserCtorVar, coverageEntryCtorVar, attrsToCoverageDataVar, conditionDecisionCoverageVar, decisionCoverageVar, methodCoverageVar, linesMatchingVar, lineCoverageVar, parseFolderElVar, readCoverageStarVar, readCoverageVar;
    /**
     * Holds the two symbols that load compares, plus one metadata map per Var above. Each map
     * carries :arglists, :line, :column and :file, and the private ones also carry :private true.
     */
    public static AFn namespaceSymbol, clojureCoreSymbol, parserCtorMeta, coverageEntryCtorMeta, attrsToCoverageDataMeta, conditionDecisionCoverageMeta, decisionCoverageMeta, methodCoverageMeta, linesMatchingMeta, lineCoverageMeta, parseFolderElMeta, readCoverageStarMeta, readCoverageMeta;

    static {
        // Must run before the loader push and load, because load reads every field this fills.
        __init0();
        // Binds the current namespace and class loader for this thread, taking the loader of this
        // class so the namespace's function classes resolve through the same loader. The matching
        // pop is in the finally below.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("ixravan.devtools.shared.code_coverage.parsers.bullseye_parser__init").getClassLoader());
        // The finally pops the bindings pushed above even when load throws, so a failed load still
        // leaves the thread's bindings as they were.
        try { load(); } finally { Var.popThreadBindings(); }
    }

    /**
     * Runs in order: in-ns makes namespaceSymbol the current namespace, the loading step runs, and
     * then each function is installed. Functions are bound in ascending :line order of their
     * metadata, from 10 up to 94.
     */
    public static void load() {
        try {
            ((IFn) inNsVar.getRawRoot()).invoke(namespaceSymbol);
            ((IFn) new bullseye_parser$loading__6814__auto____139571()).invoke();
            // Unless the namespace is clojure.core itself, runs a function object inside an STM
            // transaction. Here the two symbols differ, so the transaction always runs.
            if (!namespaceSymbol.equals(clojureCoreSymbol)) LockingTransaction.runInTransaction(new bullseye_parser$fn__139573());

            // Metadata is set before bindRoot, so the Var already carries its :arglists and any
            // :private flag once it holds a function. The same pair of steps repeats for every Var
            // below, reusing r.
            var r = (Var) attrsToCoverageDataVar; r.setMeta((IPersistentMap) attrsToCoverageDataMeta); r.bindRoot(new bullseye_parser$attrs__GT_coverage_data());

            r = conditionDecisionCoverageVar; r.setMeta((IPersistentMap) conditionDecisionCoverageMeta); r.bindRoot(new bullseye_parser$condition_decision_coverage());

            r = decisionCoverageVar; r.setMeta((IPersistentMap) decisionCoverageMeta); r.bindRoot(new bullseye_parser$decision_coverage());

            r = methodCoverageVar; r.setMeta((IPersistentMap) methodCoverageMeta); r.bindRoot(new bullseye_parser$method_coverage());

            r = linesMatchingVar; r.setMeta((IPersistentMap) linesMatchingMeta); r.bindRoot(new bullseye_parser$lines_matching());

            r = lineCoverageVar; r.setMeta((IPersistentMap) lineCoverageMeta); r.bindRoot(new bullseye_parser$line_coverage());

            r = coverageEntryCtorVar; r.setMeta((IPersistentMap) coverageEntryCtorMeta); r.bindRoot(new bullseye_parser$__GT_coverage_entry());

            r = parseFolderElVar; r.setMeta((IPersistentMap) parseFolderElMeta); r.bindRoot(new bullseye_parser$parse_folder_el());

            r = readCoverageStarVar; r.setMeta((IPersistentMap) readCoverageStarMeta); r.bindRoot(new bullseye_parser$read_coverage_STAR_());

            r = readCoverageVar; r.setMeta((IPersistentMap) readCoverageMeta); r.bindRoot(new bullseye_parser$read_coverage());

            // ->Parser is bound last; its :arglists holds one empty vector, so it takes no
            // arguments.
            r = parserCtorVar; r.setMeta((IPersistentMap) parserCtorMeta); r.bindRoot(new bullseye_parser$__GT_Parser());
        } catch (Throwable t) { throw Util.sneakyThrow(t); }
    }

    /**
     * RT.var finds or creates both the namespace and the Var, so this runs before the namespace
     * exists and leaves every Var unbound until load.
     */
    public static void __init0() {
        // load calls in-ns with namespaceSymbol to make the parser namespace current before any
        // root is bound.
        inNsVar = (Var) RT.var("clojure.core", "in-ns");
        // The namespace symbol uses hyphens where the package path and every :file entry use
        // underscores.
        namespaceSymbol = (AFn) Symbol.intern(null, "ixravan.devtools.shared.code-coverage.parsers.bullseye-parser");
        clojureCoreSymbol = (AFn) Symbol.intern(null, "clojure.core");

        parserCtorVar = (Var) RT.var("ixravan.devtools.shared.code-coverage.parsers.bullseye-parser", "->Parser");
        // Has no :private key, so ->Parser stays public, as do attrs->coverage-data and
        // ->coverage-entry. All other Vars here are marked private.
        parserCtorMeta = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create()})), RT.keyword(null, "line"), 94, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/devtools/shared/code_coverage/parsers/bullseye_parser.clj");

        attrsToCoverageDataVar = (Var) RT.var("ixravan.devtools.shared.code-coverage.parsers.bullseye-parser", "attrs->coverage-data");
        attrsToCoverageDataMeta = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "attrs"), Symbol.intern(null, "covered-attr"), Symbol.intern(null, "total-attr"))})), RT.keyword(null, "line"), 10, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/devtools/shared/code_coverage/parsers/bullseye_parser.clj");

        conditionDecisionCoverageVar = (Var) RT.var("ixravan.devtools.shared.code-coverage.parsers.bullseye-parser", "condition-decision-coverage");
        conditionDecisionCoverageMeta = (AFn) RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "attrs"))})), RT.keyword(null, "line"), 16, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/devtools/shared/code_coverage/parsers/bullseye_parser.clj");

        decisionCoverageVar = (Var) RT.var("ixravan.devtools.shared.code-coverage.parsers.bullseye-parser", "decision-coverage");
        decisionCoverageMeta = (AFn) RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "attrs"))})), RT.keyword(null, "line"), 19, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/devtools/shared/code_coverage/parsers/bullseye_parser.clj");

        methodCoverageVar = (Var) RT.var("ixravan.devtools.shared.code-coverage.parsers.bullseye-parser", "method-coverage");
        methodCoverageMeta = (AFn) RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "attrs"))})), RT.keyword(null, "line"), 22, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/devtools/shared/code_coverage/parsers/bullseye_parser.clj");

        linesMatchingVar = (Var) RT.var("ixravan.devtools.shared.code-coverage.parsers.bullseye-parser", "lines-matching");
        // The :doc string describes each probe state and says which state counts as covered,
        // partly covered or uncovered. Per the arglist, the function takes a predicate and the
        // probes.
        linesMatchingMeta = (AFn) RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "covered-uncovered-fn?"), Symbol.intern(null, "probes"))})), RT.keyword(null, "doc"), "Returns a set with all lines matching the given criteria (covered or uncovered).\n   \n   Interpreting the data:\n   BullsEye has the concept of probes:\n   \n   full\t      Fully covered (executed)\t\u2705 Covered\n   true\t      Only the true branch taken\t\u26a0\ufe0f Partially covered\n   false\t    Only the false branch taken\t\u26a0\ufe0f Partially covered\n   none\t      Not executed at all\t\u274c Uncovered\n   (missing)\tNot executed (implicitly)\t\u274c Uncovered", RT.keyword(null, "line"), 25, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/devtools/shared/code_coverage/parsers/bullseye_parser.clj");

        lineCoverageVar = (Var) RT.var("ixravan.devtools.shared.code-coverage.parsers.bullseye-parser", "line-coverage");
        // Per its :doc string, every line probe counts toward the total, and any probe whose event
        // is not 'none' also counts as covered. The function takes the parse options and a source
        // element.
        lineCoverageMeta = (AFn) RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "parse-options"), Symbol.intern(null, "src-el"))})), RT.keyword(null, "doc"), "we count as total every line probe and if the event is not 'none' then the line is counted as covered\n   see: https://github.com/SonarOpenCommunity/sonar-cxx/wiki/sonar.cxx.bullseye.reportPaths\n   and https://github.com/SonarOpenCommunity/sonar-cxx/blob/95ea2aec5d0df9374435ae89bd12ffde8734e7a2/cxx-sensors/src/main/java/org/sonar/cxx/sensors/coverage/bullseye/BullseyeParser.java", RT.keyword(null, "line"), 43, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/devtools/shared/code_coverage/parsers/bullseye_parser.clj");

        coverageEntryCtorVar = (Var) RT.var("ixravan.devtools.shared.code-coverage.parsers.bullseye-parser", "->coverage-entry");
        // The third parameter destructures :attrs from a map and also binds the whole map as
        // src-el, the same name line-coverage takes as its second argument.
        coverageEntryCtorMeta = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "parse-options"), Symbol.intern(null, "folders"), RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "attrs")), RT.keyword(null, "as"), Symbol.intern(null, "src-el")))})), RT.keyword(null, "line"), 64, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/devtools/shared/code_coverage/parsers/bullseye_parser.clj");

        parseFolderElVar = (Var) RT.var("ixravan.devtools.shared.code-coverage.parsers.bullseye-parser", "parse-folder-el");
        // Takes parent-folders, then destructures :attrs and :content from the folder element
        // while binding the whole map as _folder-el.
        parseFolderElMeta = (AFn) RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "parse-options"), Symbol.intern(null, "parent-folders"), RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "attrs"), Symbol.intern(null, "content")), RT.keyword(null, "as"), Symbol.intern(null, "_folder-el")))})), RT.keyword(null, "line"), 76, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/devtools/shared/code_coverage/parsers/bullseye_parser.clj");

        readCoverageStarVar = (Var) RT.var("ixravan.devtools.shared.code-coverage.parsers.bullseye-parser", "read-coverage*");
        // read-coverage* takes a reader, whereas read-coverage below takes f; both also take
        // parse-options and are private.
        readCoverageStarMeta = (AFn) RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "reader"), Symbol.intern(null, "parse-options"))})), RT.keyword(null, "line"), 84, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/devtools/shared/code_coverage/parsers/bullseye_parser.clj");

        readCoverageVar = (Var) RT.var("ixravan.devtools.shared.code-coverage.parsers.bullseye-parser", "read-coverage");
        readCoverageMeta = (AFn) RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "f"), Symbol.intern(null, "parse-options"))})), RT.keyword(null, "line"), 90, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/devtools/shared/code_coverage/parsers/bullseye_parser.clj");
    }
}
