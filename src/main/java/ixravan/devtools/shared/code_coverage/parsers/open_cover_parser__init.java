/*
 * Loads the Clojure namespace ixravan.devtools.shared.code-coverage.parsers.open-cover-parser into
 * the runtime when this class is initialized. __init0 resolves every Var and builds every metadata
 * map and constant into static fields; the static block then pushes namespace and class-loader
 * bindings, runs load, and pops them again. load switches to the namespace and runs its setup
 * function, then gives each of 16 Vars its metadata and root value. The metadata declares helpers
 * over coverage summaries with sequence-point, branch and method counts, one file-element parser,
 * two coverage readers and a public no-argument ->Parser.
 */
package ixravan.devtools.shared.code_coverage.parsers;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentHashSet;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;

/**
 * Holds only static state, and its static initializer does all the work, so the first use of the
 * class in a class loader defines the namespace once for that loader.
 */
public class open_cover_parser__init {
   /**
    * Every field starts null and is filled only by __init0; each Var field is followed by the AFn
    * metadata map that load attaches to it.
    */
   public static Var const__0 = null;
   public static AFn const__1 = null;
   public static AFn const__2 = null;
   public static Var const__3 = null;
   public static AFn const__12 = null;
   public static Var const__13 = null;
   public static AFn const__16 = null;
   public static Var const__17 = null;
   public static AFn const__20 = null;
   public static Var const__21 = null;
   public static AFn const__24 = null;
   public static Var const__25 = null;
   public static AFn const__28 = null;
   public static Var const__29 = null;
   public static AFn const__32 = null;
   public static Var const__33 = null;
   public static AFn const__36 = null;
   public static Var const__37 = null;
   public static AFn const__40 = null;
   public static Var const__41 = null;
   public static AFn const__44 = null;
   public static Var const__45 = null;
   public static AFn const__48 = null;
   public static AFn const__55 = null;
   public static Var const__56 = null;
   public static AFn const__59 = null;
   public static Var const__60 = null;
   public static AFn const__63 = null;
   public static Var const__64 = null;
   public static AFn const__67 = null;
   public static Var const__68 = null;
   public static AFn const__71 = null;
   public static Var const__72 = null;
   public static AFn const__75 = null;
   public static Var const__76 = null;
   public static AFn const__79 = null;

   static {
      // Must run before load, because load dereferences these fields and would hit null Vars and
      // maps otherwise.
      __init0();
      // Pushes thread bindings for the current namespace and loader, using this class's own loader
      // so that Vars and function classes resolve alongside it.
      clojure.lang.Compiler.pushNSandLoader(RT.classForName("ixravan.devtools.shared.code_coverage.parsers.open_cover_parser__init").getClassLoader());

      try {
         load();
      } finally {
         // Runs even when load throws, so the bindings pushed above never stay on the thread;
         // every push here is matched by exactly one pop.
         Var.popThreadBindings();
      }

   }

   /**
    * Order matters: in-ns must switch the current namespace before the setup function runs, and
    * every Var gets its metadata before its root is bound, so a reader never sees the new value
    * with stale metadata.
    */
   public static void load() {
      try {
         ((IFn)const__0.getRawRoot()).invoke(const__1);
         ((IFn)(new open_cover_parser$loading__6814__auto____139627())).invoke();
         // const__1 and const__2 are different symbols, so the transaction always runs for this
         // namespace; it is skipped only when the namespace being loaded is clojure.core itself.
         if(!((Symbol)const__1).equals(const__2)) {
            LockingTransaction.runInTransaction(new open_cover_parser$fn__139629());
         }

         // One Var local is reused for each definition: setMeta replaces the Var's metadata
         // wholesale with the prebuilt map, then bindRoot installs a fresh function instance as
         // the value every thread sees without its own binding.
         Var target = const__3;
         target.setMeta((IPersistentMap)const__12);
         target.bindRoot(new open_cover_parser$covered_seq_point_QMARK_());
         target = const__13;
         target.setMeta((IPersistentMap)const__16);
         target.bindRoot(new open_cover_parser$uncovered_seq_point_QMARK_());
         target = const__17;
         target.setMeta((IPersistentMap)const__20);
         target.bindRoot(new open_cover_parser$line_num());
         target = const__21;
         target.setMeta((IPersistentMap)const__24);
         // The declared parameters of branch-coverage, method-coverage and sequence-point-coverage
         // each destructure one num/visited pair of counts from a summary map.
         target.bindRoot(new open_cover_parser$branch_coverage());
         target = const__25;
         target.setMeta((IPersistentMap)const__28);
         target.bindRoot(new open_cover_parser$method_coverage());
         target = const__29;
         target.setMeta((IPersistentMap)const__32);
         target.bindRoot(new open_cover_parser$sequence_point_coverage());
         target = const__33;
         target.setMeta((IPersistentMap)const__36);
         target.bindRoot(new open_cover_parser$lines_matching());
         target = const__37;
         target.setMeta((IPersistentMap)const__40);
         target.bindRoot(new open_cover_parser$line_coverage());
         target = const__41;
         target.setMeta((IPersistentMap)const__44);
         // parse-file-el is declared to take parse-options, the two lookups built by
         // ->summary-lookup and ->seq-points-lookup, and an element whose :attrs are destructured.
         target.bindRoot(new open_cover_parser$parse_file_el());
         target = const__45;
         target.setMeta((IPersistentMap)const__48);
         // used-summary-key? is bound to a persistent set rather than a function; a set is
         // callable, returning the key when present and nil otherwise, so (used-summary-key?
         // :numMethods) gives :numMethods and (used-summary-key? :other) gives nil.
         target.bindRoot(const__55);
         target = const__56;
         target.setMeta((IPersistentMap)const__59);
         target.bindRoot(new open_cover_parser$merge_summary_attrs());
         target = const__60;
         target.setMeta((IPersistentMap)const__63);
         target.bindRoot(new open_cover_parser$__GT_summary_lookup());
         target = const__64;
         target.setMeta((IPersistentMap)const__67);
         target.bindRoot(new open_cover_parser$__GT_seq_points_lookup());
         target = const__68;
         target.setMeta((IPersistentMap)const__71);
         target.bindRoot(new open_cover_parser$read_coverage_STAR_());
         target = const__72;
         target.setMeta((IPersistentMap)const__75);
         target.bindRoot(new open_cover_parser$read_coverage());
         target = const__76;
         target.setMeta((IPersistentMap)const__79);
         // ->Parser is one of only two Vars here whose metadata has no :private flag, so code
         // outside the namespace can call it; its arglist is empty.
         target.bindRoot(new open_cover_parser$__GT_Parser());
      } catch (Throwable thrown) {
         // Lets a checked throwable from namespace loading escape load unchanged even though load
         // declares no exceptions.
         throw rethrow(thrown);
      }

   }

   /**
    * Only builds values and resolves Vars; nothing here calls a function from the namespace, so it
    * is safe to run before the namespace exists.
    */
   public static void __init0() {
      const__0 = (Var)RT.var("clojure.core", "in-ns");
      // A symbol with a null namespace part; the name keeps the dashes of the Clojure namespace,
      // whereas the Java package and the source path in the metadata use underscores.
      const__1 = (AFn)Symbol.intern((String)null, "ixravan.devtools.shared.code-coverage.parsers.open-cover-parser");
      const__2 = (AFn)Symbol.intern((String)null, "clojure.core");
      // RT.var finds or creates the Var in the named namespace, so the Var object exists before
      // load binds anything to it.
      const__3 = (Var)RT.var("ixravan.devtools.shared.code-coverage.parsers.open-cover-parser", "covered-seq-point?");
      // Marks covered-seq-point? private and declares one arity taking an element whose :attrs are
      // destructured while the whole element is bound as _line-el, plus the source file, line and
      // column.
      const__12 = (AFn)((IPersistentMap)(RT.map(RT.keyword((String)null, "private"), Boolean.TRUE, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(RT.map(RT.keyword((String)null, "keys"), Tuple.create(Symbol.intern((String)null, "attrs")), RT.keyword((String)null, "as"), Symbol.intern((String)null, "_line-el")))})), RT.keyword((String)null, "line"), Integer.valueOf(10), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "ixravan/devtools/shared/code_coverage/parsers/open_cover_parser.clj")));
      const__13 = (Var)RT.var("ixravan.devtools.shared.code-coverage.parsers.open-cover-parser", "uncovered-seq-point?");
      const__16 = (AFn)((IPersistentMap)(RT.map(RT.keyword((String)null, "private"), Boolean.TRUE, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(RT.map(RT.keyword((String)null, "keys"), Tuple.create(Symbol.intern((String)null, "attrs")), RT.keyword((String)null, "as"), Symbol.intern((String)null, "_line-el")))})), RT.keyword((String)null, "line"), Integer.valueOf(13), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "ixravan/devtools/shared/code_coverage/parsers/open_cover_parser.clj")));
      const__17 = (Var)RT.var("ixravan.devtools.shared.code-coverage.parsers.open-cover-parser", "line-num");
      const__20 = (AFn)((IPersistentMap)(RT.map(RT.keyword((String)null, "private"), Boolean.TRUE, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(RT.map(RT.keyword((String)null, "keys"), Tuple.create(Symbol.intern((String)null, "attrs")), RT.keyword((String)null, "as"), Symbol.intern((String)null, "_line-el")))})), RT.keyword((String)null, "line"), Integer.valueOf(16), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "ixravan/devtools/shared/code_coverage/parsers/open_cover_parser.clj")));
      const__21 = (Var)RT.var("ixravan.devtools.shared.code-coverage.parsers.open-cover-parser", "branch-coverage");
      const__24 = (AFn)((IPersistentMap)(RT.map(RT.keyword((String)null, "private"), Boolean.TRUE, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(RT.map(RT.keyword((String)null, "keys"), Tuple.create(Symbol.intern((String)null, "numBranchPoints"), Symbol.intern((String)null, "visitedBranchPoints")), RT.keyword((String)null, "as"), Symbol.intern((String)null, "_summary")))})), RT.keyword((String)null, "line"), Integer.valueOf(19), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "ixravan/devtools/shared/code_coverage/parsers/open_cover_parser.clj")));
      const__25 = (Var)RT.var("ixravan.devtools.shared.code-coverage.parsers.open-cover-parser", "method-coverage");
      const__28 = (AFn)((IPersistentMap)(RT.map(RT.keyword((String)null, "private"), Boolean.TRUE, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(RT.map(RT.keyword((String)null, "keys"), Tuple.create(Symbol.intern((String)null, "numMethods"), Symbol.intern((String)null, "visitedMethods")), RT.keyword((String)null, "as"), Symbol.intern((String)null, "_summary")))})), RT.keyword((String)null, "line"), Integer.valueOf(23), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "ixravan/devtools/shared/code_coverage/parsers/open_cover_parser.clj")));
      const__29 = (Var)RT.var("ixravan.devtools.shared.code-coverage.parsers.open-cover-parser", "sequence-point-coverage");
      const__32 = (AFn)((IPersistentMap)(RT.map(RT.keyword((String)null, "private"), Boolean.TRUE, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(RT.map(RT.keyword((String)null, "keys"), Tuple.create(Symbol.intern((String)null, "numSequencePoints"), Symbol.intern((String)null, "visitedSequencePoints")), RT.keyword((String)null, "as"), Symbol.intern((String)null, "_summary")))})), RT.keyword((String)null, "line"), Integer.valueOf(27), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "ixravan/devtools/shared/code_coverage/parsers/open_cover_parser.clj")));
      const__33 = (Var)RT.var("ixravan.devtools.shared.code-coverage.parsers.open-cover-parser", "lines-matching");
      const__36 = (AFn)((IPersistentMap)(RT.map(RT.keyword((String)null, "private"), Boolean.TRUE, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "covered-uncovered-fn?"), Symbol.intern((String)null, "seq-points"))})), RT.keyword((String)null, "line"), Integer.valueOf(31), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "ixravan/devtools/shared/code_coverage/parsers/open_cover_parser.clj")));
      const__37 = (Var)RT.var("ixravan.devtools.shared.code-coverage.parsers.open-cover-parser", "line-coverage");
      const__40 = (AFn)((IPersistentMap)(RT.map(RT.keyword((String)null, "private"), Boolean.TRUE, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "parse-options"), Symbol.intern((String)null, "seq-point-els"))})), RT.keyword((String)null, "line"), Integer.valueOf(38), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "ixravan/devtools/shared/code_coverage/parsers/open_cover_parser.clj")));
      const__41 = (Var)RT.var("ixravan.devtools.shared.code-coverage.parsers.open-cover-parser", "parse-file-el");
      const__44 = (AFn)((IPersistentMap)(RT.map(RT.keyword((String)null, "private"), Boolean.TRUE, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "parse-options"), Symbol.intern((String)null, "->summary"), Symbol.intern((String)null, "->seq-points"), RT.map(RT.keyword((String)null, "keys"), Tuple.create(Symbol.intern((String)null, "attrs")), RT.keyword((String)null, "as"), Symbol.intern((String)null, "_el")))})), RT.keyword((String)null, "line"), Integer.valueOf(48), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "ixravan/devtools/shared/code_coverage/parsers/open_cover_parser.clj")));
      const__45 = (Var)RT.var("ixravan.devtools.shared.code-coverage.parsers.open-cover-parser", "used-summary-key?");
      // Unlike the others, this map carries only a source position, with no :private or :arglists,
      // which fits the Var being bound to a set instead of a function.
      const__48 = (AFn)((IPersistentMap)(RT.map(RT.keyword((String)null, "line"), Integer.valueOf(61), RT.keyword((String)null, "column"), Integer.valueOf(2), RT.keyword((String)null, "file"), "ixravan/devtools/shared/code_coverage/parsers/open_cover_parser.clj")));
      // Exactly the six keywords that the three coverage helpers destructure, so the set accepts
      // the visited and total counts for sequence points, branch points and methods.
      const__55 = (AFn)PersistentHashSet.create(RT.keyword((String)null, "visitedSequencePoints"), RT.keyword((String)null, "visitedBranchPoints"), RT.keyword((String)null, "visitedMethods"), RT.keyword((String)null, "numBranchPoints"), RT.keyword((String)null, "numSequencePoints"), RT.keyword((String)null, "numMethods"));
      const__56 = (Var)RT.var("ixravan.devtools.shared.code-coverage.parsers.open-cover-parser", "merge-summary-attrs");
      // merge-summary-attrs is declared with an accumulator and a method element, and
      // ->summary-lookup with a collection of method elements.
      const__59 = (AFn)((IPersistentMap)(RT.map(RT.keyword((String)null, "private"), Boolean.TRUE, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "acc"), Symbol.intern((String)null, "method-el"))})), RT.keyword((String)null, "line"), Integer.valueOf(66), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "ixravan/devtools/shared/code_coverage/parsers/open_cover_parser.clj")));
      const__60 = (Var)RT.var("ixravan.devtools.shared.code-coverage.parsers.open-cover-parser", "->summary-lookup");
      const__63 = (AFn)((IPersistentMap)(RT.map(RT.keyword((String)null, "private"), Boolean.TRUE, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "method-els"))})), RT.keyword((String)null, "line"), Integer.valueOf(76), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "ixravan/devtools/shared/code_coverage/parsers/open_cover_parser.clj")));
      const__64 = (Var)RT.var("ixravan.devtools.shared.code-coverage.parsers.open-cover-parser", "->seq-points-lookup");
      const__67 = (AFn)((IPersistentMap)(RT.map(RT.keyword((String)null, "private"), Boolean.TRUE, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "seq-point-els"))})), RT.keyword((String)null, "line"), Integer.valueOf(79), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "ixravan/devtools/shared/code_coverage/parsers/open_cover_parser.clj")));
      const__68 = (Var)RT.var("ixravan.devtools.shared.code-coverage.parsers.open-cover-parser", "read-coverage*");
      // read-coverage* takes a reader while read-coverage takes f; both also take the
      // parse-options passed on to line-coverage and parse-file-el.
      const__71 = (AFn)((IPersistentMap)(RT.map(RT.keyword((String)null, "private"), Boolean.TRUE, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "reader"), Symbol.intern((String)null, "parse-options"))})), RT.keyword((String)null, "line"), Integer.valueOf(82), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "ixravan/devtools/shared/code_coverage/parsers/open_cover_parser.clj")));
      const__72 = (Var)RT.var("ixravan.devtools.shared.code-coverage.parsers.open-cover-parser", "read-coverage");
      const__75 = (AFn)((IPersistentMap)(RT.map(RT.keyword((String)null, "private"), Boolean.TRUE, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "f"), Symbol.intern((String)null, "parse-options"))})), RT.keyword((String)null, "line"), Integer.valueOf(91), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "ixravan/devtools/shared/code_coverage/parsers/open_cover_parser.clj")));
      const__76 = (Var)RT.var("ixravan.devtools.shared.code-coverage.parsers.open-cover-parser", "->Parser");
      const__79 = (AFn)((IPersistentMap)(RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create()})), RT.keyword((String)null, "line"), Integer.valueOf(95), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "ixravan/devtools/shared/code_coverage/parsers/open_cover_parser.clj")));
   }

   // Rethrows any throwable without having to declare it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // Because T is erased, the cast does nothing at run time and the original throwable is
      // rethrown as is; the RuntimeException return type only lets callers write throw so their
      // method visibly ends.
      throw (T) thrown;
   }
}
