/*
 * Loads the Clojure namespace ixravan.devtools.shared.code-coverage.parsers.utils the same way:
 * __init0 fills constants, the static block runs load between a binding push and pop, and load
 * defines two public Vars, ->entry taking covered and total, and needs-detailed-line-coverage?, a
 * predicate over parse options.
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
import clojure.lang.Var;

import java.util.Arrays;

public class utils__init {
   public static Var const__0 = null;
   public static AFn const__1 = null;
   public static AFn const__2 = null;
   public static Var const__3 = null;
   public static AFn const__11 = null;
   public static Var const__12 = null;
   public static AFn const__16 = null;

   static {
      __init0();
      clojure.lang.Compiler.pushNSandLoader(RT.classForName("ixravan.devtools.shared.code_coverage.parsers.utils__init").getClassLoader());

      try {
         load();
      } finally {
         Var.popThreadBindings();
      }

   }

   public static void load() {
      try {
         ((IFn)const__0.getRawRoot()).invoke(const__1);
         ((IFn)(new utils$loading__6814__auto____139328())).invoke();
         // Always taken here, since the namespace symbol is never clojure.core.
         if(!((Symbol)const__1).equals(const__2)) {
            LockingTransaction.runInTransaction(new utils$fn__139330());
         }

         // Neither metadata map sets :private, so both Vars can be used from other parser
         // namespaces.
         Var target = const__3;
         target.setMeta((IPersistentMap)const__11);
         target.bindRoot(new utils$__GT_entry());
         target = const__12;
         target.setMeta((IPersistentMap)const__16);
         target.bindRoot(new utils$needs_detailed_line_coverage_QMARK_());
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }

   }

   public static void __init0() {
      const__0 = (Var)RT.var("clojure.core", "in-ns");
      const__1 = (AFn)Symbol.intern((String)null, "ixravan.devtools.shared.code-coverage.parsers.utils");
      const__2 = (AFn)Symbol.intern((String)null, "clojure.core");
      const__3 = (Var)RT.var("ixravan.devtools.shared.code-coverage.parsers.utils", "->entry");
      const__11 = (AFn)((IPersistentMap)(RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "covered"), Symbol.intern((String)null, "total"))})), RT.keyword((String)null, "line"), Integer.valueOf(3), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "ixravan/devtools/shared/code_coverage/parsers/utils.clj")));
      const__12 = (Var)RT.var("ixravan.devtools.shared.code-coverage.parsers.utils", "needs-detailed-line-coverage?");
      // The doc string is kept in the Var's metadata, so it stays readable at run time; the single
      // arity destructures :cli-command from the parse options.
      const__16 = (AFn)((IPersistentMap)(RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(RT.map(RT.keyword((String)null, "keys"), Tuple.create(Symbol.intern((String)null, "cli-command")), RT.keyword((String)null, "as"), Symbol.intern((String)null, "_parse-options")))})), RT.keyword((String)null, "doc"), "The check command triggers our PR/pipeline gates. Those gates need \n   detailed line-by-line coverage reports. Calculating those details \n   in each invokation would lead to too much coverage data being \n   transfered in each upload. Consequently, we only to the details \n   when needed.\n   Encapsulate that rule here so that its easily searchable.", RT.keyword((String)null, "line"), Integer.valueOf(9), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "ixravan/devtools/shared/code_coverage/parsers/utils.clj")));
   }

   // Rethrows any throwable without having to declare it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // Same unchecked rethrow used by load in this class, letting any throwable from loading
      // propagate without a throws clause.
      throw (T) thrown;
   }
}
