/*
 * Initialises the features core namespace: it enters the namespace, runs its loading steps, calls
 * duct.core/load-hierarchy, registers three methods on the duct.core.env/coerce multimethod, then
 * binds log-system, init and halt. The coerce registrations change a var owned by another
 * namespace, so they affect every caller of coerce once this class is initialised. __init0 must
 * fill the const__ fields before load reads them.
 */
package ixravan.features;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.MultiFn;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Util;
import clojure.lang.Var;

import java.util.Arrays;

/**
 * Holds the vars, dispatch symbols and metadata maps that load uses.
 */
public class core__init {
   public static Var const__0;
   public static AFn const__1;
   public static AFn const__2;
   public static Var const__3;
   public static Var const__4;
   public static AFn const__5;
   public static AFn const__6;
   public static AFn const__7;
   public static Var const__8;
   public static AFn const__17;
   public static Var const__18;
   public static AFn const__21;
   public static Var const__22;
   public static AFn const__25;

   static {
      __init0();
      clojure.lang.Compiler.pushNSandLoader(RT.classForName("ixravan.features.core__init").getClassLoader());

      try {
         load();
      } finally {
         // Pops the bindings pushed above even when load throws.
         Var.popThreadBindings();
      }

   }

   public static void load() {
      try {
         ((IFn)const__0.getRawRoot()).invoke(const__1);
         ((IFn)(new core$loading__6814__auto____52324())).invoke();
         // Skipped only for a namespace named clojure.core, so here the transaction step runs.
         if(!((Symbol)const__1).equals(const__2)) {
            LockingTransaction.runInTransaction(new core$fn__52648());
         }

         ((IFn)const__3.getRawRoot()).invoke();
         ((MultiFn)const__4.getRawRoot()).addMethod(const__5, new core$fn__52650());
         ((MultiFn)const__4.getRawRoot()).addMethod(const__6, new core$fn__52653());
         ((MultiFn)const__4.getRawRoot()).addMethod(const__7, new core$fn__52656());
         // By this point the hierarchy is loaded and coerce has a method for each of the three
         // dispatch symbols.
         Var var = const__8;
         var.setMeta((IPersistentMap)const__17);
         var.bindRoot(new core$log_system());
         var = const__18;
         var.setMeta((IPersistentMap)const__21);
         var.bindRoot(new core$init());
         var = const__22;
         var.setMeta((IPersistentMap)const__25);
         var.bindRoot(new core$halt());
      } catch(Throwable thrown) {
         // Any failure leaves the static block and surfaces as ExceptionInInitializerError.
         throw Util.sneakyThrow(thrown);
      }
   }

   public static void __init0() {
      const__0 = (Var)RT.var("clojure.core", "in-ns");
      const__1 = (AFn)Symbol.intern((String)null, "ixravan.features.core");
      const__2 = (AFn)Symbol.intern((String)null, "clojure.core");
      // load calls this with no arguments before it adds the coerce methods.
      const__3 = (Var)RT.var("duct.core", "load-hierarchy");
      // load adds one method to this multimethod per dispatch symbol below; addMethod replaces any
      // method already held for the same dispatch value.
      const__4 = (Var)RT.var("duct.core.env", "coerce");
      // The dispatch values are symbols, not keywords or strings, so coerce reaches these methods
      // only when its dispatch yields these exact symbols.
      const__5 = (AFn)Symbol.intern((String)null, "Coll-Comma");
      const__6 = (AFn)Symbol.intern((String)null, "Coll-Semicolon");
      const__7 = (AFn)Symbol.intern((String)null, "Coll-Colon");
      const__8 = (Var)RT.var("ixravan.features.core", "log-system");
      // log-system is private and takes the system; init and halt carry no :private key.
      const__17 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "private"), Boolean.TRUE, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "system"))})), RT.keyword((String)null, "line"), Integer.valueOf(24), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "ixravan/features/core.clj"});
      const__18 = (Var)RT.var("ixravan.features.core", "init");
      // init destructures one options map: ks defaults to [:ixravan/component], profiles to
      // [:duct.profile/prod] and readers to an empty map, while config-files and configs have no
      // default and are nil when omitted.
      const__21 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(RT.map(new Object[]{RT.keyword((String)null, "keys"), Tuple.create(Symbol.intern((String)null, "config-files"), Symbol.intern((String)null, "configs"), Symbol.intern((String)null, "readers"), Symbol.intern((String)null, "profiles"), Symbol.intern((String)null, "ks")), RT.keyword((String)null, "or"), RT.map(new Object[]{Symbol.intern((String)null, "ks"), Tuple.create(RT.keyword("ixravan", "component")), Symbol.intern((String)null, "profiles"), Tuple.create(RT.keyword("duct.profile", "prod")), Symbol.intern((String)null, "readers"), RT.map()})}))})), RT.keyword((String)null, "line"), Integer.valueOf(29), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "ixravan/features/core.clj"});
      const__22 = (Var)RT.var("ixravan.features.core", "halt");
      // halt takes the system value, the same single argument that log-system takes.
      const__25 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "system"))})), RT.keyword((String)null, "line"), Integer.valueOf(42), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "ixravan/features/core.clj"});
   }
}
