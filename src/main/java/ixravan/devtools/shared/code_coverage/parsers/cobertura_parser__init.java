/*
 * Loads a Clojure namespace of line-coverage parsing functions into the runtime. __init0 interns
 * seven namespace Vars plus in-ns and builds their metadata maps. The static initializer then
 * pushes namespace and loader bindings and calls load, which switches namespace, runs the loading
 * step and a transaction function, and sets each Var's metadata before binding its root. load
 * depends on __init0 having filled the shared static fields first. Failures are rethrown
 * unchecked, and the bindings are popped in every case.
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

public class cobertura_parser__init {
    /**
     * Every Var apart from inNsVar lives in the parser namespace and is paired with the metadata
     * field of the same stem in the next line.
     */
    public static Var inNsVar, parsePathAndLinesVar, lineNumbersVar, mergeLinesVar, linesLookupCtorVar, readCoverageStarVar, readCoverageVar, parserCtorVar;
    public static AFn namespaceSymbol, clojureCoreSymbol, parserCtorMeta, parsePathAndLinesMeta, lineNumbersMeta, mergeLinesMeta, linesLookupCtorMeta, readCoverageStarMeta, readCoverageMeta;

    static {
        __init0();
        // Binds the current namespace and this class's loader for the thread. The pop in the
        // following finally undoes it, even if load throws.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("ixravan.devtools.shared.code_coverage.parsers.cobertura_parser__init").getClassLoader());
        try { load(); } finally { Var.popThreadBindings(); }
    }

    /**
     * Functions are bound in ascending :line order of their metadata, from 12 up to 69, each only
     * after in-ns and the loading step have run.
     */
    public static void load() {
        try {
            ((IFn) inNsVar.getRawRoot()).invoke(namespaceSymbol);
            ((IFn) new cobertura_parser$loading__6814__auto____139376()).invoke();
            // Runs a function object in an STM transaction unless the namespace is clojure.core.
            // The symbols differ here, so the transaction always runs.
            if (!namespaceSymbol.equals(clojureCoreSymbol)) LockingTransaction.runInTransaction(new cobertura_parser$fn__139403());

            // Setting metadata before bindRoot means each Var already carries :private and
            // :arglists once it holds a function.
            var r = parsePathAndLinesVar; r.setMeta((IPersistentMap) parsePathAndLinesMeta); r.bindRoot(new cobertura_parser$parse_path_and_lines());

            r = lineNumbersVar; r.setMeta((IPersistentMap) lineNumbersMeta); r.bindRoot(new cobertura_parser$line_numbers());

            r = mergeLinesVar; r.setMeta((IPersistentMap) mergeLinesMeta); r.bindRoot(new cobertura_parser$merge_lines());

            r = linesLookupCtorVar; r.setMeta((IPersistentMap) linesLookupCtorMeta); r.bindRoot(new cobertura_parser$__GT_lines_lookup());

            r = readCoverageStarVar; r.setMeta((IPersistentMap) readCoverageStarMeta); r.bindRoot(new cobertura_parser$read_coverage_STAR_());

            r = readCoverageVar; r.setMeta((IPersistentMap) readCoverageMeta); r.bindRoot(new cobertura_parser$read_coverage());

            r = parserCtorVar; r.setMeta((IPersistentMap) parserCtorMeta); r.bindRoot(new cobertura_parser$__GT_Parser());
        } catch (Throwable t) { throw Util.sneakyThrow(t); }
    }

    /**
     * RT.var finds or creates the namespace and Var, so interning works before the namespace has
     * loaded.
     */
    public static void __init0() {
        inNsVar = (Var) RT.var("clojure.core", "in-ns");
        namespaceSymbol = (AFn) Symbol.intern(null, "ixravan.devtools.shared.code-coverage.parsers.cobertura-parser");
        clojureCoreSymbol = (AFn) Symbol.intern(null, "clojure.core");

        parserCtorVar = (Var) RT.var("ixravan.devtools.shared.code-coverage.parsers.cobertura-parser", "->Parser");
        // ->Parser takes no arguments and is the only Var here without :private true, making it
        // the namespace's one public function.
        parserCtorMeta = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create()})), RT.keyword(null, "line"), 69, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/devtools/shared/code_coverage/parsers/cobertura_parser.clj");

        parsePathAndLinesVar = (Var) RT.var("ixravan.devtools.shared.code-coverage.parsers.cobertura-parser", "parse-path-and-lines");
        // The second parameter is a vector destructured into path and a map whose :covered,
        // :uncovered and :total keys are bound.
        parsePathAndLinesMeta = (AFn) RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "parse-options"), Tuple.create(Symbol.intern(null, "path"), RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "covered"), Symbol.intern(null, "uncovered"), Symbol.intern(null, "total")))))})), RT.keyword(null, "line"), 12, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/devtools/shared/code_coverage/parsers/cobertura_parser.clj");

        lineNumbersVar = (Var) RT.var("ixravan.devtools.shared.code-coverage.parsers.cobertura-parser", "line-numbers");
        lineNumbersMeta = (AFn) RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "line-els"))})), RT.keyword(null, "line"), 24, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/devtools/shared/code_coverage/parsers/cobertura_parser.clj");

        mergeLinesVar = (Var) RT.var("ixravan.devtools.shared.code-coverage.parsers.cobertura-parser", "merge-lines");
        // Per its :doc, the function merges sets of covered and uncovered line numbers into a map
        // keyed by filename. Its (acc, element) arguments have the shape of a reducing step.
        mergeLinesMeta = (AFn) RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "acc"), RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "attrs")), RT.keyword(null, "as"), Symbol.intern(null, "class-el")))})), RT.keyword(null, "doc"), "Merge sets of covered/uncovered line nbrs into accumulated map indexed by filename", RT.keyword(null, "line"), 29, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/devtools/shared/code_coverage/parsers/cobertura_parser.clj");

        linesLookupCtorVar = (Var) RT.var("ixravan.devtools.shared.code-coverage.parsers.cobertura-parser", "->lines-lookup");
        linesLookupCtorMeta = (AFn) RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "class-locs"))})), RT.keyword(null, "line"), 46, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/devtools/shared/code_coverage/parsers/cobertura_parser.clj");

        readCoverageStarVar = (Var) RT.var("ixravan.devtools.shared.code-coverage.parsers.cobertura-parser", "read-coverage*");
        // read-coverage* takes a reader, whereas read-coverage below takes f; both take
        // parse-options and are private.
        readCoverageStarMeta = (AFn) RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "reader"), Symbol.intern(null, "parse-options"))})), RT.keyword(null, "line"), 49, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/devtools/shared/code_coverage/parsers/cobertura_parser.clj");

        readCoverageVar = (Var) RT.var("ixravan.devtools.shared.code-coverage.parsers.cobertura-parser", "read-coverage");
        readCoverageMeta = (AFn) RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "f"), Symbol.intern(null, "parse-options"))})), RT.keyword(null, "line"), 65, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/devtools/shared/code_coverage/parsers/cobertura_parser.clj");
    }
}
