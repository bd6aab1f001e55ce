/*
 * Loads the Clojure namespace ixravan.features.remote-mcp.tools.estimate-engineering-outcomes when
 * the JVM initializes this class, defining a private schema helper and the public tool definition.
 * The static block fills the const fields through __init0, pushes namespace and loader bindings,
 * runs load and pops the bindings in every case. load switches into the namespace, runs its
 * loading function and a transactional step, then binds the helper var before the tool var,
 * because the tool's input schema calls the helper.
 */
package ixravan.features.remote_mcp.tools;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;
import java.util.concurrent.Callable;

public class estimate_engineering_outcomes__init {
   /**
    * Each field is written once by __init0 and only read afterwards, so every read in load depends
    * on __init0 having run first; Var fields are dereferenced through getRawRoot at the moment of
    * use.
    */
   public static Var const__0;
   public static AFn const__1;
   public static AFn const__2;
   public static Var const__3;
   public static AFn const__12;
   public static Var const__13;
   public static AFn const__15;
   public static Var const__16;
   public static Var const__17;
   public static Keyword const__18;
   public static Keyword const__19;
   public static Var const__20;
   public static Keyword const__21;
   public static Keyword const__22;
   public static AFn const__24;
   public static Keyword const__25;
   public static Keyword const__26;
   public static Keyword const__27;
   public static AFn const__29;
   public static Keyword const__30;
   public static Keyword const__31;
   public static Object const__32;
   public static Keyword const__33;
   public static Object const__34;
   public static Keyword const__35;
   public static AFn const__37;
   public static Keyword const__38;
   public static Keyword const__39;
   public static Keyword const__40;
   public static Keyword const__41;
   public static Object const__42;
   public static Keyword const__43;
   public static Var const__44;
   public static Var const__45;
   public static Var const__46;
   public static Object const__47;
   public static Keyword const__48;
   public static Keyword const__49;
   public static Var const__50;
   public static Keyword const__51;
   public static Keyword const__52;

   static {
      // Must precede load, which dereferences these fields; with the order reversed, load would
      // hit a null const__0 and throw a NullPointerException.
      __init0();
      // Establishes thread-local bindings for the current namespace and the class loader, taken
      // from this class's own loader, for the duration of load.
      clojure.lang.Compiler.pushNSandLoader(RT.classForName("ixravan.features.remote_mcp.tools.estimate_engineering_outcomes__init").getClassLoader());

      try {
         load();
      } finally {
         // Runs in finally so the bindings pushed above are removed from the initializing thread
         // even when load throws.
         Var.popThreadBindings();
      }

   }

   public static void load() {
      try {
         ((IFn)const__0.getRawRoot()).invoke(const__1);
         ((IFn)(new estimate_engineering_outcomes$loading__6814__auto____96486())).invoke();
         // const__1 names this namespace and const__2 is clojure.core, so the symbols never match
         // and the transactional step always runs here.
         if(!((Symbol)const__1).equals(const__2)) {
            LockingTransaction.runInTransaction((Callable)(new estimate_engineering_outcomes$fn__96488()));
         }

         // The helper is bound first because building the tool map below invokes its root for the
         // baseline and target schemas, passing one description string each, which matches its
         // [description] arglist.
         Var defined = const__3;
         defined.setMeta((IPersistentMap)const__12);
         defined.bindRoot(new estimate_engineering_outcomes$code_health_score_schema());
         defined = const__13;
         defined.setMeta((IPersistentMap)const__15);
         // Builds the tool map, completes it with :name and :run through assoc, and passes it to
         // deftool/tool; the result becomes the root of estimate-engineering-outcomes. The input
         // is a closed map of baseline, target and an optional initial_unplanned_work_pct double
         // bounded 0 to 100, and the output refers to EngineeringOutcomes. Baseline and target
         // telemetry use (comp double (arg k)), so an argument of 6 is recorded as 6.0, while
         // unplanned-work-given records whether the optional percentage was supplied.
         defined.bindRoot(((IFn)const__16.getRawRoot()).invoke(((IFn)const__17.getRawRoot()).invoke(RT.mapUniqueKeys(new Object[]{const__18, "Estimate engineering outcomes", const__19, ((IFn)const__20.getRawRoot()).invoke("Estimate how defects, development time and combined productivity change when Code Health moves ", "from a baseline to a target score. Each outcome is a 90% interval of the percentage change, based on ", "IxraVan's research model, with a human-readable interpretation per outcome and a summary. ", "Present the summary as-is rather than rephrasing the numbers. ", "Not tied to a specific file or project. ", "Use when evaluating the expected business or engineering impact of a Code Health improvement or ", "refactoring initiative, for example with assess_project_code_health for the baseline."), const__21, Tuple.create(const__22, const__24, Tuple.create(const__25, ((IFn)const__3.getRawRoot()).invoke("Baseline Code Health score between 1.0 and 10.0.")), Tuple.create(const__26, ((IFn)const__3.getRawRoot()).invoke("Target Code Health score between 1.0 and 10.0.")), Tuple.create(const__27, const__29, Tuple.create(const__30, RT.mapUniqueKeys(new Object[]{const__31, const__32, const__33, const__34, const__19, ((IFn)const__20.getRawRoot()).invoke("Share of work that is currently unplanned, in percent. ", "When omitted: 50 below a baseline of 4.0, 30 below 7.0, otherwise 10.")})))), const__35, const__37, const__38, RT.mapUniqueKeys(new Object[]{const__25, RT.mapUniqueKeys(new Object[]{const__39, const__30, const__40, "Baseline Code Health score.", const__41, const__42, const__43, ((IFn)const__44.getRawRoot()).invoke(const__45.getRawRoot(), ((IFn)const__46.getRawRoot()).invoke(const__25))}), const__26, RT.mapUniqueKeys(new Object[]{const__39, const__30, const__40, "Target Code Health score.", const__41, const__47, const__43, ((IFn)const__44.getRawRoot()).invoke(const__45.getRawRoot(), ((IFn)const__46.getRawRoot()).invoke(const__26))}), const__48, RT.mapUniqueKeys(new Object[]{const__39, const__49, const__40, "Whether the share of unplanned work was given.", const__41, Boolean.FALSE, const__43, ((IFn)const__50.getRawRoot()).invoke(const__27)})})}), const__51, "estimate_engineering_outcomes", const__52, new estimate_engineering_outcomes$estimate_engineering_outcomes__96492())));
      } catch (Throwable thrown) {
         // Rethrows the original throwable unchanged, so checked exceptions escape unwrapped;
         // inside the static initializer the JVM then reports the failure as
         // ExceptionInInitializerError.
         throw rethrow(thrown);
      }
   }

   // Rethrows any throwable without having to declare it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T {
      // The cast to T is unchecked and erased, so no ClassCastException occurs; the
      // RuntimeException return type only lets callers write throw rethrow(...).
      throw (T)x;
   }

   /**
    * Resolves or creates each var through RT.var and interns the symbols and keywords; metadata
    * maps record the source line, column and file of each definition.
    */
   public static void __init0() {
      const__0 = (Var)RT.var("clojure.core", "in-ns");
      const__1 = (AFn)Symbol.intern((String)null, "ixravan.features.remote-mcp.tools.estimate-engineering-outcomes");
      const__2 = (AFn)Symbol.intern((String)null, "clojure.core");
      const__3 = (Var)RT.var("ixravan.features.remote-mcp.tools.estimate-engineering-outcomes", "code-health-score-schema");
      const__12 = (AFn)RT.map(RT.keyword((String)null, "private"), Boolean.TRUE, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "description")))), RT.keyword((String)null, "line"), Integer.valueOf(6), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "ixravan/features/remote_mcp/tools/estimate_engineering_outcomes.clj");
      const__13 = (Var)RT.var("ixravan.features.remote-mcp.tools.estimate-engineering-outcomes", "estimate-engineering-outcomes");
      const__15 = (AFn)RT.map(RT.keyword((String)null, "line"), Integer.valueOf(10), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "ixravan/features/remote_mcp/tools/estimate_engineering_outcomes.clj");
      const__16 = (Var)RT.var("ixravan.features.remote-mcp.deftool", "tool");
      const__17 = (Var)RT.var("clojure.core", "assoc");
      const__18 = (Keyword)RT.keyword((String)null, "title");
      const__19 = (Keyword)RT.keyword((String)null, "description");
      const__20 = (Var)RT.var("clojure.core", "str");
      const__21 = (Keyword)RT.keyword((String)null, "input");
      const__22 = (Keyword)RT.keyword((String)null, "map");
      const__24 = (AFn)RT.map(RT.keyword((String)null, "closed"), Boolean.TRUE);
      const__25 = (Keyword)RT.keyword((String)null, "baseline");
      const__26 = (Keyword)RT.keyword((String)null, "target");
      const__27 = (Keyword)RT.keyword((String)null, "initial_unplanned_work_pct");
      const__29 = (AFn)RT.map(RT.keyword((String)null, "optional"), Boolean.TRUE);
      const__30 = (Keyword)RT.keyword((String)null, "double");
      const__31 = (Keyword)RT.keyword((String)null, "min");
      // Lower and upper bounds for the unplanned-work percentage, stored as Long values.
      const__32 = Long.valueOf(0L);
      const__33 = (Keyword)RT.keyword((String)null, "max");
      const__34 = Long.valueOf(100L);
      const__35 = (Keyword)RT.keyword((String)null, "output");
      const__37 = (AFn)Tuple.create(RT.keyword((String)null, "ref"), "EngineeringOutcomes");
      const__38 = (Keyword)RT.keyword((String)null, "telemetry");
      const__39 = (Keyword)RT.keyword((String)null, "schema");
      const__40 = (Keyword)RT.keyword((String)null, "doc");
      const__41 = (Keyword)RT.keyword((String)null, "example");
      // Telemetry example values 6.2 and 8.1, both inside the 1.0 to 10.0 range the field
      // descriptions state.
      const__42 = Double.valueOf(6.2D);
      const__43 = (Keyword)RT.keyword((String)null, "from");
      const__44 = (Var)RT.var("clojure.core", "comp");
      const__45 = (Var)RT.var("clojure.core", "double");
      const__46 = (Var)RT.var("ixravan.features.remote-mcp.deftool", "arg");
      const__47 = Double.valueOf(8.1D);
      const__48 = (Keyword)RT.keyword((String)null, "unplanned-work-given");
      const__49 = (Keyword)RT.keyword((String)null, "boolean");
      const__50 = (Var)RT.var("ixravan.features.remote-mcp.deftool", "arg-given?");
      const__51 = (Keyword)RT.keyword((String)null, "name");
      const__52 = (Keyword)RT.keyword((String)null, "run");
   }
}
