/*
 * Initialises the trend-explanation namespace: it enters the namespace, runs its loading steps and
 * a transaction step, then binds ten vars, each to a function object with its metadata map.
 * __init0 must run first, because load reads every const__ field it fills, and a field still null
 * would fail the cast or call that reads it. Nine of the ten metadata maps carry :private true, so
 * describe-events is the only var other namespaces can reach by name. All of load runs inside a
 * pushed thread-binding frame that the static block pops once load ends, normally or by exception.
 */
package ixravan.factors.team_code;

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

/**
 * The static fields hold the vars, symbols and metadata maps that load needs, so each is built
 * once in __init0 and only read afterwards.
 */
public class trend_explanation__init {
   /**
    * Var for clojure.core/in-ns; load calls its root with the symbol in const__1 to make that
    * namespace current for the steps after it.
    */
   public static Var const__0;
   /**
    * Symbol naming this namespace; load compares it with const__2 to decide whether the
    * transaction step runs.
    */
   public static AFn const__1;
   public static AFn const__2;
   /**
    * Each Var field pairs with the AFn field declared after it, which holds that var's metadata
    * map.
    */
   public static Var const__3;
   public static AFn const__12;
   public static Var const__13;
   public static AFn const__16;
   public static Var const__17;
   public static AFn const__20;
   public static Var const__21;
   public static AFn const__24;
   public static Var const__25;
   public static AFn const__28;
   public static Var const__29;
   public static AFn const__32;
   public static Var const__33;
   public static AFn const__36;
   public static Var const__37;
   public static AFn const__40;
   public static Var const__41;
   public static AFn const__45;
   public static Var const__46;
   public static AFn const__49;

   static {
      // Must come before load, since load reads every field set here.
      __init0();
      // Pushes thread bindings for the current namespace and the class loader taken from this
      // class; in-ns sets the namespace with set!, which works only while that var has a thread
      // binding.
      clojure.lang.Compiler.pushNSandLoader(RT.classForName("ixravan.factors.team_code.trend_explanation__init").getClassLoader());

      try {
         load();
      } finally {
         // Runs even when load throws, so the initialising thread is not left with this frame
         // pushed.
         Var.popThreadBindings();
      }

   }

   /**
    * Runs the namespace's top-level steps in a fixed order: enter the namespace, run the loading
    * function, run the transaction step, then bind each var.
    */
   public static void load() {
      try {
         ((IFn)const__0.getRawRoot()).invoke(const__1);
         ((IFn)(new trend_explanation$loading__6814__auto____71142())).invoke();
         // Symbol equality compares only namespace part and name, and this namespace is not named
         // clojure.core, so the transaction step runs here.
         if(!((Symbol)const__1).equals(const__2)) {
            // Runs the step in a Clojure STM transaction, so changes it makes to refs commit
            // together.
            LockingTransaction.runInTransaction(new trend_explanation$fn__71144());
         }

         // Each var gets its metadata before its root is bound, so its arglists and privacy are
         // already in place when the function becomes reachable through it.
         Var var = const__3;
         var.setMeta((IPersistentMap)const__12);
         // bindRoot sets the value that every thread without its own binding sees.
         var.bindRoot(new trend_explanation$changes_today());
         var = const__13;
         var.setMeta((IPersistentMap)const__16);
         var.bindRoot(new trend_explanation$describe_configuration_changes_related_to());
         var = const__17;
         var.setMeta((IPersistentMap)const__20);
         var.bindRoot(new trend_explanation$delta_changed_QMARK_());
         var = const__21;
         var.setMeta((IPersistentMap)const__24);
         var.bindRoot(new trend_explanation$delta_direction_for());
         var = const__25;
         var.setMeta((IPersistentMap)const__28);
         var.bindRoot(new trend_explanation$alert_level_for());
         var = const__29;
         var.setMeta((IPersistentMap)const__32);
         var.bindRoot(new trend_explanation$describe_delta_in());
         var = const__33;
         var.setMeta((IPersistentMap)const__36);
         var.bindRoot(new trend_explanation$described_change_between());
         var = const__37;
         var.setMeta((IPersistentMap)const__40);
         var.bindRoot(new trend_explanation$add_description_to());
         var = const__41;
         var.setMeta((IPersistentMap)const__45);
         var.bindRoot(new trend_explanation$add_delta_change_to());
         var = const__46;
         var.setMeta((IPersistentMap)const__49);
         // describe-events is bound last, after every private helper it could call by name.
         var.bindRoot(new trend_explanation$describe_events());
      } catch(Throwable thrown) {
         // Rethrows any failure, checked or not, without wrapping it; thrown from the static
         // block, Java wraps it in ExceptionInInitializerError and later uses of the class fail.
         throw Util.sneakyThrow(thrown);
      }
   }

   /**
    * RT.var interns each var, creating the namespace and var when absent and returning the
    * existing var otherwise, so a repeated load binds the same var objects.
    */
   public static void __init0() {
      const__0 = (Var)RT.var("clojure.core", "in-ns");
      // A symbol with no namespace part, so it names the namespace itself; its text uses hyphens
      // where the class names use underscores.
      const__1 = (AFn)Symbol.intern((String)null, "ixravan.factors.team-code.trend-explanation");
      const__2 = (AFn)Symbol.intern((String)null, "clojure.core");
      const__3 = (Var)RT.var("ixravan.factors.team-code.trend-explanation", "changes-today");
      // changes-today takes one map, destructuring its configuration-change-descriptions and
      // time-now keys and binding the whole map as _context; the rest of the map is its source
      // position.
      const__12 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "private"), Boolean.TRUE, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(RT.map(new Object[]{RT.keyword((String)null, "keys"), Tuple.create(Symbol.intern((String)null, "configuration-change-descriptions"), Symbol.intern((String)null, "time-now")), RT.keyword((String)null, "as"), Symbol.intern((String)null, "_context")}))})), RT.keyword((String)null, "line"), Integer.valueOf(8), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "ixravan/factors/team_code/trend_explanation.clj"});
      const__13 = (Var)RT.var("ixravan.factors.team-code.trend-explanation", "describe-configuration-changes-related-to");
      // describe-configuration-changes-related-to takes a context and a KPI as two positional
      // arguments.
      const__16 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "private"), Boolean.TRUE, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "context"), Symbol.intern((String)null, "kpi"))})), RT.keyword((String)null, "line"), Integer.valueOf(16), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "ixravan/factors/team_code/trend_explanation.clj"});
      const__17 = (Var)RT.var("ixravan.factors.team-code.trend-explanation", "delta-changed?");
      // delta-changed?, delta-direction-for, alert-level-for and describe-delta-in share one
      // arglist: a previous sub-KPI, then a current one.
      const__20 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "private"), Boolean.TRUE, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "previous-sub-kpi"), Symbol.intern((String)null, "current-sub-kpi"))})), RT.keyword((String)null, "line"), Integer.valueOf(26), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "ixravan/factors/team_code/trend_explanation.clj"});
      const__21 = (Var)RT.var("ixravan.factors.team-code.trend-explanation", "delta-direction-for");
      const__24 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "private"), Boolean.TRUE, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "previous-sub-kpi"), Symbol.intern((String)null, "current-sub-kpi"))})), RT.keyword((String)null, "line"), Integer.valueOf(33), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "ixravan/factors/team_code/trend_explanation.clj"});
      const__25 = (Var)RT.var("ixravan.factors.team-code.trend-explanation", "alert-level-for");
      const__28 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "private"), Boolean.TRUE, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "previous-sub-kpi"), Symbol.intern((String)null, "current-sub-kpi"))})), RT.keyword((String)null, "line"), Integer.valueOf(40), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "ixravan/factors/team_code/trend_explanation.clj"});
      const__29 = (Var)RT.var("ixravan.factors.team-code.trend-explanation", "describe-delta-in");
      const__32 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "private"), Boolean.TRUE, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "previous-sub-kpi"), Symbol.intern((String)null, "current-sub-kpi"))})), RT.keyword((String)null, "line"), Integer.valueOf(47), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "ixravan/factors/team_code/trend_explanation.clj"});
      const__33 = (Var)RT.var("ixravan.factors.team-code.trend-explanation", "described-change-between");
      // described-change-between takes a previous sample and a current KPI map, of which it
      // destructures only sub-kpis.
      const__36 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "private"), Boolean.TRUE, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "previous-sample"), RT.map(new Object[]{RT.keyword((String)null, "keys"), Tuple.create(Symbol.intern((String)null, "sub-kpis")), RT.keyword((String)null, "as"), Symbol.intern((String)null, "_current-kpi")}))})), RT.keyword((String)null, "line"), Integer.valueOf(64), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "ixravan/factors/team_code/trend_explanation.clj"});
      const__37 = (Var)RT.var("ixravan.factors.team-code.trend-explanation", "add-description-to");
      // add-description-to destructures descriptions from its first argument, keeps that whole map
      // as kpi, and takes the described change second.
      const__40 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "private"), Boolean.TRUE, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(RT.map(new Object[]{RT.keyword((String)null, "keys"), Tuple.create(Symbol.intern((String)null, "descriptions")), RT.keyword((String)null, "as"), Symbol.intern((String)null, "kpi")}), Symbol.intern((String)null, "described-change"))})), RT.keyword((String)null, "line"), Integer.valueOf(73), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "ixravan/factors/team_code/trend_explanation.clj"});
      const__41 = (Var)RT.var("ixravan.factors.team-code.trend-explanation", "add-delta-change-to");
      // add-delta-change-to is the only private var here with a :doc entry; it takes a context,
      // the current KPI and a KPI calculation scope.
      const__45 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "private"), Boolean.TRUE, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "context"), Symbol.intern((String)null, "current-kpi"), Symbol.intern((String)null, "kpi-calculation-scope"))})), RT.keyword((String)null, "doc"), "Add a description of the change in trend if there is one. Such a change is either a change in\n  development time or a change in the amount of unplanned work. The description is visible to the\n  end user via hovering in the fast trend graph.\n\n  The only tricky aspect is that the Delivery KPI has a temporal aspect, e.g. week/month/year.", RT.keyword((String)null, "line"), Integer.valueOf(77), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "ixravan/factors/team_code/trend_explanation.clj"});
      const__46 = (Var)RT.var("ixravan.factors.team-code.trend-explanation", "describe-events");
      // This map has only arglists and source position, with no :private key.
      const__49 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "context"), Symbol.intern((String)null, "kpi"))})), RT.keyword((String)null, "line"), Integer.valueOf(95), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "ixravan/factors/team_code/trend_explanation.clj"});
   }
}
