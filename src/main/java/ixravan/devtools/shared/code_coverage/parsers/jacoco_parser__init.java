/*
 * Loads the Clojure namespace ixravan.devtools.shared.code-coverage.parsers.jacoco-parser when the
 * JVM initializes this class. The static block first runs __init0, which interns each var of that
 * namespace and builds the symbols and metadata maps it needs. It then calls load while the
 * namespace and this class's loader are pushed as thread bindings. load enters the namespace
 * through clojure.core/in-ns, replaces its metadata, runs the loading and transaction steps, and
 * then gives each var its metadata and binds its root to a function object. The static fields are
 * the state the two steps share: __init0 writes them and load only reads them, so the two must run
 * in that order.
 */
package ixravan.devtools.shared.code_coverage.parsers;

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

/**
 * All state is static and filled during class initialization, which the JVM runs at most once per
 * class loader, so the namespace is loaded once per loader.
 */
public class jacoco_parser__init {
   /**
    * Resolved to clojure.core/in-ns by __init0; load calls its root value with the namespace
    * symbol to create or enter the parser namespace.
    */
   public static Var inNsVar;
   /**
    * The namespace name as a symbol; it carries the same :doc metadata as nsMeta, but Symbol
    * equality ignores metadata, so the clojure.core check in load still compares names only.
    */
   public static AFn parsersNsSymbol;
   /**
    * Installed on the namespace with resetMeta, which replaces whatever metadata the namespace had
    * instead of merging into it.
    */
   public static AFn nsMeta;
   /**
    * Used only for the equality check that decides whether load runs its transaction step.
    */
   public static AFn clojureCoreSymbol;
   /**
    * Each Var field is paired with the metadata field after it; load applies the map with setMeta
    * and then binds the var's root, so a var added or renamed needs both fields and both steps.
    */
   public static Var extractCounterAttributeVar;
   public static AFn extractCounterAttributeMeta;
   public static Var safeParseIntVar;
   public static AFn safeParseIntMeta;
   public static Var coverageDataVar;
   public static AFn coverageDataMeta;
   public static Var lineDetailsFromVar;
   public static AFn lineDetailsFromMeta;
   public static Var executableLinesInVar;
   public static AFn executableLinesInMeta;
   public static Var lineNumbersMatchingVar;
   public static AFn lineNumbersMatchingMeta;
   public static Var coveredAndUncoveredLinesFromVar;
   public static AFn coveredAndUncoveredLinesFromMeta;
   public static Var lineCoverageVar;
   public static AFn lineCoverageMeta;
   public static Var branchCoverageVar;
   public static AFn branchCoverageMeta;
   public static Var parentPathVar;
   public static AFn parentPathMeta;
   public static Var parseSourceElVar;
   public static AFn parseSourceElMeta;
   public static Var parsePackageElVar;
   public static AFn parsePackageElMeta;
   public static Var readCoverageStarVar;
   public static AFn readCoverageStarMeta;
   public static Var readCoverageVar;
   public static AFn readCoverageMeta;
   /**
    * Holds the var for ->Parser, which, like safe-parse-int, has no :private key in its metadata.
    */
   public static Var parserConstructorVar;
   public static AFn parserConstructorMeta;

   static {
      // Must run before load, because load dereferences every static field and each one is null
      // until __init0 assigns it; reversing the order fails with a NullPointerException.
      __init0();
      // Load the namespace with this class's loader bound, then restore the previous bindings.
      clojure.lang.Compiler.pushNSandLoader(RT.classForName("ixravan.devtools.shared.code_coverage.parsers.jacoco_parser__init").getClassLoader());

      try {
         load();
      } finally {
         // Sits in finally so the pushed bindings are popped even when load throws, keeping the
         // thread's binding stack balanced for whatever runs on that thread next.
         Var.popThreadBindings();
      }
   }

   /**
    * Runs the namespace body in a fixed order: enter the namespace, set its metadata, run the
    * loading step and the guarded transaction, then bind every var. It reads the fields __init0
    * filled, so it only works after __init0 has run.
    */
   public static void load() {
      try {
         ((IFn)inNsVar.getRawRoot()).invoke(parsersNsSymbol);
         Namespace namespace = Namespace.find((Symbol)parsersNsSymbol);
         ((AReference)namespace).resetMeta((IPersistentMap)nsMeta);
         ((IFn)(new jacoco_parser$loading__6814__auto____139439())).invoke();
         // The parser namespace symbol never equals clojure.core, so in this class the branch is
         // always taken.
         if (!((Symbol)parsersNsSymbol).equals(clojureCoreSymbol)) {
            // runInTransaction runs the function inside a ref transaction and retries it on
            // conflict, so any ref updates it makes commit together.
            LockingTransaction.runInTransaction(new jacoco_parser$fn__139441());
         }

         // Metadata is set before the root is bound, so by the time the var holds a function it
         // already carries its :private flag and :arglists; setMeta replaces the var's metadata
         // rather than merging it.
         extractCounterAttributeVar.setMeta((IPersistentMap)extractCounterAttributeMeta);
         extractCounterAttributeVar.bindRoot(new jacoco_parser$extract_counter_attribute());
         safeParseIntVar.setMeta((IPersistentMap)safeParseIntMeta);
         safeParseIntVar.bindRoot(new jacoco_parser$safe_parse_int());
         coverageDataVar.setMeta((IPersistentMap)coverageDataMeta);
         coverageDataVar.bindRoot(new jacoco_parser$coverage_data());
         lineDetailsFromVar.setMeta((IPersistentMap)lineDetailsFromMeta);
         lineDetailsFromVar.bindRoot(new jacoco_parser$line_details_from());
         executableLinesInVar.setMeta((IPersistentMap)executableLinesInMeta);
         executableLinesInVar.bindRoot(new jacoco_parser$executable_lines_in());
         lineNumbersMatchingVar.setMeta((IPersistentMap)lineNumbersMatchingMeta);
         lineNumbersMatchingVar.bindRoot(new jacoco_parser$line_numbers_matching());
         coveredAndUncoveredLinesFromVar.setMeta((IPersistentMap)coveredAndUncoveredLinesFromMeta);
         coveredAndUncoveredLinesFromVar.bindRoot(new jacoco_parser$covered_and_uncovered_lines_from());
         lineCoverageVar.setMeta((IPersistentMap)lineCoverageMeta);
         lineCoverageVar.bindRoot(new jacoco_parser$line_coverage());
         branchCoverageVar.setMeta((IPersistentMap)branchCoverageMeta);
         branchCoverageVar.bindRoot(new jacoco_parser$branch_coverage());
         parentPathVar.setMeta((IPersistentMap)parentPathMeta);
         parentPathVar.bindRoot(new jacoco_parser$parent_path());
         parseSourceElVar.setMeta((IPersistentMap)parseSourceElMeta);
         parseSourceElVar.bindRoot(new jacoco_parser$parse_source_el());
         parsePackageElVar.setMeta((IPersistentMap)parsePackageElMeta);
         parsePackageElVar.bindRoot(new jacoco_parser$parse_package_el());
         readCoverageStarVar.setMeta((IPersistentMap)readCoverageStarMeta);
         readCoverageStarVar.bindRoot(new jacoco_parser$read_coverage_STAR_());
         readCoverageVar.setMeta((IPersistentMap)readCoverageMeta);
         readCoverageVar.bindRoot(new jacoco_parser$read_coverage());
         parserConstructorVar.setMeta((IPersistentMap)parserConstructorMeta);
         // Bound last; its metadata declares a single empty argument list, so the function is
         // called with no arguments.
         parserConstructorVar.bindRoot(new jacoco_parser$__GT_Parser());
      } catch (Throwable throwable) {
         // sneakyThrow rethrows the original throwable unwrapped, checked exceptions included;
         // once it leaves the static block, a non-Error becomes an ExceptionInInitializerError and
         // later uses of the class fail with NoClassDefFoundError.
         throw Util.sneakyThrow(throwable);
      }
   }

   /**
    * Builds the symbols, vars and metadata maps that load needs. RT.var interns each var, creating
    * the namespace if needed, so the vars exist here but stay unbound until load binds their
    * roots.
    */
   public static void __init0() {
      inNsVar = (Var)RT.var("clojure.core", "in-ns");
      parsersNsSymbol = (AFn)((IObj)Symbol.intern((String)null, "ixravan.devtools.shared.code-coverage.parsers.jacoco-parser")).withMeta((IPersistentMap)RT.map(RT.keyword((String)null, "doc"), "DTD: https://github.com/jacoco/jacoco/blob/master/org.jacoco.report/src/org/jacoco/report/xml/report.dtd"));
      // The same :doc map as on the namespace symbol, built separately, so changing the doc text
      // means changing both.
      nsMeta = (AFn)RT.map(RT.keyword((String)null, "doc"), "DTD: https://github.com/jacoco/jacoco/blob/master/org.jacoco.report/src/org/jacoco/report/xml/report.dtd");
      clojureCoreSymbol = (AFn)Symbol.intern((String)null, "clojure.core");
      extractCounterAttributeVar = (Var)RT.var("ixravan.devtools.shared.code-coverage.parsers.jacoco-parser", "extract-counter-attribute");
      // Every metadata map has :arglists as a list of argument vectors plus the source :file,
      // :line and :column, and most add :private true; this single arity takes el, type and
      // attribute.
      extractCounterAttributeMeta = (AFn)RT.map(RT.keyword((String)null, "private"), Boolean.TRUE, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "el"), Symbol.intern((String)null, "type"), Symbol.intern((String)null, "attribute")))), RT.keyword((String)null, "line"), 11, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "ixravan/devtools/shared/code_coverage/parsers/jacoco_parser.clj");
      safeParseIntVar = (Var)RT.var("ixravan.devtools.shared.code-coverage.parsers.jacoco-parser", "safe-parse-int");
      // Without :private, this var and ->Parser are the two public vars here; its doc metadata
      // says it parses a string into an int while allowing nil.
      safeParseIntMeta = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "str")))), RT.keyword((String)null, "doc"), "Parse a string into an int, allowing for nil", RT.keyword((String)null, "line"), 19, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "ixravan/devtools/shared/code_coverage/parsers/jacoco_parser.clj");
      coverageDataVar = (Var)RT.var("ixravan.devtools.shared.code-coverage.parsers.jacoco-parser", "coverage-data");
      // Its doc metadata records that an absent counter element means nothing to cover, for
      // example a LINE counter missing from a source file without executable lines.
      coverageDataMeta = (AFn)RT.map(RT.keyword((String)null, "private"), Boolean.TRUE, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "el"), Symbol.intern((String)null, "type")))), RT.keyword((String)null, "doc"), "JaCoCo leaves out the counters of a type when there is nothing to count, e.g. the LINE counter of\n   a source file without executable lines, so no counter means that there is nothing to cover.", RT.keyword((String)null, "line"), 26, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "ixravan/devtools/shared/code_coverage/parsers/jacoco_parser.clj");
      lineDetailsFromVar = (Var)RT.var("ixravan.devtools.shared.code-coverage.parsers.jacoco-parser", "line-details-from");
      lineDetailsFromMeta = (AFn)RT.map(RT.keyword((String)null, "private"), Boolean.TRUE, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "source-el")))), RT.keyword((String)null, "line"), 36, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "ixravan/devtools/shared/code_coverage/parsers/jacoco_parser.clj");
      executableLinesInVar = (Var)RT.var("ixravan.devtools.shared.code-coverage.parsers.jacoco-parser", "executable-lines-in");
      executableLinesInMeta = (AFn)RT.map(RT.keyword((String)null, "private"), Boolean.TRUE, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "lines")))), RT.keyword((String)null, "line"), 52, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "ixravan/devtools/shared/code_coverage/parsers/jacoco_parser.clj");
      lineNumbersMatchingVar = (Var)RT.var("ixravan.devtools.shared.code-coverage.parsers.jacoco-parser", "line-numbers-matching");
      lineNumbersMatchingMeta = (AFn)RT.map(RT.keyword((String)null, "private"), Boolean.TRUE, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "coverage-predicate-fn"), Symbol.intern((String)null, "executable-lines")))), RT.keyword((String)null, "line"), 63, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "ixravan/devtools/shared/code_coverage/parsers/jacoco_parser.clj");
      coveredAndUncoveredLinesFromVar = (Var)RT.var("ixravan.devtools.shared.code-coverage.parsers.jacoco-parser", "covered-and-uncovered-lines-from");
      // Doc metadata gives the rule: ci above zero is covered, ci zero with mi above zero is
      // uncovered, both zero is skipped. Traced on its sample {:nr 3, :mi 3, :ci 0}: ci is 0 and
      // mi is 3, so source line nr 3 counts as uncovered.
      coveredAndUncoveredLinesFromMeta = (AFn)RT.map(RT.keyword((String)null, "private"), Boolean.TRUE, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "source-el")))), RT.keyword((String)null, "doc"), "Parses info on covered/uncovered lines from the :line element.\n   The input format looks like this:\n    \n    #xml/element{:tag :line, :attrs {:nr 3, :mi 3, :ci 0, :mb 0, :cb 0}}\n   \n    A line is covered if:\n     - ci > 0 ('ci' means 'covered instructions')\n   \n    A line is uncoved if:\n     - ci = 0 _and_ mi > 0 ('mi' means 'missed insructions')\n   \n   _IF_ both ci and mi are zero, then that means an unexecutable line -> skip it in the report.", RT.keyword((String)null, "line"), 70, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "ixravan/devtools/shared/code_coverage/parsers/jacoco_parser.clj");
      lineCoverageVar = (Var)RT.var("ixravan.devtools.shared.code-coverage.parsers.jacoco-parser", "line-coverage");
      // Takes parse-options with the source element, as parse-source-el, parse-package-el,
      // read-coverage* and read-coverage also do according to their :arglists.
      lineCoverageMeta = (AFn)RT.map(RT.keyword((String)null, "private"), Boolean.TRUE, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "source-el"), Symbol.intern((String)null, "parse-options")))), RT.keyword((String)null, "line"), 93, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "ixravan/devtools/shared/code_coverage/parsers/jacoco_parser.clj");
      branchCoverageVar = (Var)RT.var("ixravan.devtools.shared.code-coverage.parsers.jacoco-parser", "branch-coverage");
      // Takes only the element and no parse-options, unlike line-coverage.
      branchCoverageMeta = (AFn)RT.map(RT.keyword((String)null, "private"), Boolean.TRUE, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "el")))), RT.keyword((String)null, "line"), 100, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "ixravan/devtools/shared/code_coverage/parsers/jacoco_parser.clj");
      parentPathVar = (Var)RT.var("ixravan.devtools.shared.code-coverage.parsers.jacoco-parser", "parent-path");
      // The arglist destructures an options map with {:keys [cli?] :or {cli? false}}, so cli? is
      // false when absent. Per its doc, no parents give nil, otherwise the parent names joined by
      // '/' ending in '/', so parents named a and b would give a/b/.
      parentPathMeta = (AFn)RT.map(RT.keyword((String)null, "private"), Boolean.TRUE, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "parents"), RT.map(RT.keyword((String)null, "keys"), Tuple.create(Symbol.intern((String)null, "cli?")), RT.keyword((String)null, "or"), RT.map(Symbol.intern((String)null, "cli?"), Boolean.FALSE))))), RT.keyword((String)null, "doc"), "Returns the path consisting of names of the parent elements (presumably 'group' elems)\n  joined by '/'.\n  Returns nil if no parent's are given\n  or a path ending with `/` signaling a folder.", RT.keyword((String)null, "line"), 103, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "ixravan/devtools/shared/code_coverage/parsers/jacoco_parser.clj");
      parseSourceElVar = (Var)RT.var("ixravan.devtools.shared.code-coverage.parsers.jacoco-parser", "parse-source-el");
      // Destructures the element with {:keys [attrs] :as el}, so the body gets both the attribute
      // map and the whole element; package-name and parents come before it.
      parseSourceElMeta = (AFn)RT.map(RT.keyword((String)null, "private"), Boolean.TRUE, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "package-name"), Symbol.intern((String)null, "parents"), RT.map(RT.keyword((String)null, "keys"), Tuple.create(Symbol.intern((String)null, "attrs")), RT.keyword((String)null, "as"), Symbol.intern((String)null, "el")), Symbol.intern((String)null, "parse-options")))), RT.keyword((String)null, "line"), 119, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "ixravan/devtools/shared/code_coverage/parsers/jacoco_parser.clj");
      parsePackageElVar = (Var)RT.var("ixravan.devtools.shared.code-coverage.parsers.jacoco-parser", "parse-package-el");
      // Here parse-options comes first and the element map supplies both attrs and parents, the
      // reverse argument order of parse-source-el.
      parsePackageElMeta = (AFn)RT.map(RT.keyword((String)null, "private"), Boolean.TRUE, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "parse-options"), RT.map(RT.keyword((String)null, "keys"), Tuple.create(Symbol.intern((String)null, "attrs"), Symbol.intern((String)null, "parents")), RT.keyword((String)null, "as"), Symbol.intern((String)null, "el"))))), RT.keyword((String)null, "line"), 130, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "ixravan/devtools/shared/code_coverage/parsers/jacoco_parser.clj");
      readCoverageStarVar = (Var)RT.var("ixravan.devtools.shared.code-coverage.parsers.jacoco-parser", "read-coverage*");
      readCoverageStarMeta = (AFn)RT.map(RT.keyword((String)null, "private"), Boolean.TRUE, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "reader"), Symbol.intern((String)null, "parse-options")))), RT.keyword((String)null, "line"), 138, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "ixravan/devtools/shared/code_coverage/parsers/jacoco_parser.clj");
      readCoverageVar = (Var)RT.var("ixravan.devtools.shared.code-coverage.parsers.jacoco-parser", "read-coverage");
      // Arity [f parse-options]; read-coverage* has the same shape but takes a reader in place of
      // f.
      readCoverageMeta = (AFn)RT.map(RT.keyword((String)null, "private"), Boolean.TRUE, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "f"), Symbol.intern((String)null, "parse-options")))), RT.keyword((String)null, "line"), 144, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "ixravan/devtools/shared/code_coverage/parsers/jacoco_parser.clj");
      parserConstructorVar = (Var)RT.var("ixravan.devtools.shared.code-coverage.parsers.jacoco-parser", "->Parser");
      // An empty argument tuple: ->Parser takes no arguments and carries no :private key.
      parserConstructorMeta = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create())), RT.keyword((String)null, "line"), 148, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "ixravan/devtools/shared/code_coverage/parsers/jacoco_parser.clj");
   }
}
