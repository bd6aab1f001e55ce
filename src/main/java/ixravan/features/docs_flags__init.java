/*
 * Initialises the docs-flags namespace: it enters the namespace, installs a doc map as the
 * namespace's metadata, runs its loading steps, then binds docs-flags to a set of flag keywords
 * and four other vars to function objects that filter a visitor's flags and build the response.
 * Unlike the others, docs-flags holds a plain value, so the flags the route may report are fixed
 * by const__13 when this class loads. None of the five metadata maps is marked private. __init0
 * must run before load, since every step in load reads its fields.
 */
package ixravan.features;

import clojure.lang.AFn;
import clojure.lang.AReference;
import clojure.lang.IFn;
import clojure.lang.IObj;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.Namespace;
import clojure.lang.PersistentHashSet;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Util;
import clojure.lang.Var;

import java.util.Arrays;

/**
 * Holds the namespace symbol, doc map, allowed flag set and the vars with their metadata.
 */
public class docs_flags__init {
   public static Var const__0;
   public static AFn const__1;
   public static AFn const__3;
   public static AFn const__4;
   public static Var const__5;
   public static AFn const__11;
   public static AFn const__13;
   public static Var const__14;
   public static AFn const__18;
   public static Var const__19;
   public static AFn const__22;
   public static Var const__23;
   public static AFn const__26;
   public static Var const__27;
   public static AFn const__30;

   static {
      // Fills the fields that load reads, among them const__1 for the namespace and const__3 for
      // its doc map.
      __init0();
      clojure.lang.Compiler.pushNSandLoader(RT.classForName("ixravan.features.docs_flags__init").getClassLoader());

      try {
         load();
      } finally {
         // Pops the bindings pushed above even when load throws.
         Var.popThreadBindings();
      }

   }

   public static void load() {
      // The in-ns call inside this block creates the namespace when it is absent, so
      // Namespace.find then returns it for resetMeta to replace its whole metadata with const__3;
      // calling find before in-ns could return null.
      try {
         ((IFn)const__0.getRawRoot()).invoke(const__1);
         ((AReference)Namespace.find((Symbol)const__1)).resetMeta((IPersistentMap)const__3);
         ((IFn)(new docs_flags$loading__6814__auto____129640())).invoke();
         // Symbol equality ignores the doc metadata on const__1 and compares names only, so the
         // transaction step runs here.
         if(!((Symbol)const__1).equals(const__4)) {
            LockingTransaction.runInTransaction(new docs_flags$fn__129642());
         }

         // docs-flags is bound to the set itself, not to a function, so reading the var yields the
         // allowed keywords directly.
         Var var = const__5;
         var.setMeta((IPersistentMap)const__11);
         var.bindRoot(const__13);
         var = const__14;
         var.setMeta((IPersistentMap)const__18);
         var.bindRoot(new docs_flags$enabled_docs_flags());
         var = const__19;
         var.setMeta((IPersistentMap)const__22);
         var.bindRoot(new docs_flags$only_docs_flags());
         var = const__23;
         var.setMeta((IPersistentMap)const__26);
         var.bindRoot(new docs_flags$flags_response());
         var = const__27;
         var.setMeta((IPersistentMap)const__30);
         var.bindRoot(new docs_flags$flags_response_from());
      } catch(Throwable thrown) {
         // Any failure leaves the static block and surfaces as ExceptionInInitializerError.
         throw Util.sneakyThrow(thrown);
      }
   }

   /**
    * Builds each constant once; RT.var returns the existing var when the namespace already has one
    * by that name.
    */
   public static void __init0() {
      const__0 = (Var)RT.var("clojure.core", "in-ns");
      // The namespace symbol carries the doc map as its own metadata, separate from the map that
      // load installs on the Namespace object.
      const__1 = (AFn)((IObj)Symbol.intern((String)null, "ixravan.features.docs-flags")).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword((String)null, "doc"), "The feature flags the public documentation (served under /docs) can be gated on.\n\n  The docs are static files, so a page that documents an unreleased feature ships to everyone\n  and hides itself in the browser unless the product has the matching flag on (cs-docs:\n  `featureFlags` front matter and `<FeatureFlagScope>`). The docs fetch the answer from the\n  `/docs-feature-flags` route that each app serves, built with `flags-response-from`.\n\n  The route is public, so it is kept deliberately narrow:\n  - Only the flags listed in `docs-flags` are ever reported. An anonymous visitor must not be\n    able to read the names of unrelated (often internal) flags. Add a flag here when a docs page\n    starts depending on it, and remove it again when the product flag is retired, together with\n    the docs gating. Every flag added here becomes readable by anyone, so review additions.\n  - The route takes no input.\n  - The answer differs per visitor, so the response is marked as not cacheable.\n  - Each app remembers its answers for a few seconds (with `ixravan.cache.core`), so anonymous\n    traffic cannot cause a database query per request.\n  - Any failure produces an empty list (the docs then fall back to hiding flagged content)\n    and never an error page."}));
      // The same doc text as a bare map, which load sets on the Namespace object with resetMeta.
      const__3 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "doc"), "The feature flags the public documentation (served under /docs) can be gated on.\n\n  The docs are static files, so a page that documents an unreleased feature ships to everyone\n  and hides itself in the browser unless the product has the matching flag on (cs-docs:\n  `featureFlags` front matter and `<FeatureFlagScope>`). The docs fetch the answer from the\n  `/docs-feature-flags` route that each app serves, built with `flags-response-from`.\n\n  The route is public, so it is kept deliberately narrow:\n  - Only the flags listed in `docs-flags` are ever reported. An anonymous visitor must not be\n    able to read the names of unrelated (often internal) flags. Add a flag here when a docs page\n    starts depending on it, and remove it again when the product flag is retired, together with\n    the docs gating. Every flag added here becomes readable by anyone, so review additions.\n  - The route takes no input.\n  - The answer differs per visitor, so the response is marked as not cacheable.\n  - Each app remembers its answers for a few seconds (with `ixravan.cache.core`), so anonymous\n    traffic cannot cause a database query per request.\n  - Any failure produces an empty list (the docs then fall back to hiding flagged content)\n    and never an error page."});
      const__4 = (AFn)Symbol.intern((String)null, "clojure.core");
      const__5 = (Var)RT.var("ixravan.features.docs-flags", "docs-flags");
      // This metadata has a doc entry but no arglists, matching a var that holds a value rather
      // than a function.
      const__11 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "line"), Integer.valueOf(25), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "ixravan/features/docs_flags.clj", RT.keyword((String)null, "doc"), "Product feature flags (as keywords) that documentation pages may be gated on.\n  These use the same names as the flags in `ixravan-cloud-web.feature-flags` and\n  the `:feature-flags` in the on-prem config.edn, and the same kebab-case names are written in\n  the docs' front matter."});
      // The allowed set holds one keyword; a set keeps one copy of equal elements, so a flag
      // listed twice still yields one entry.
      const__13 = (AFn)PersistentHashSet.create(new Object[]{RT.keyword((String)null, "pr-refactoring-agent")});
      const__14 = (Var)RT.var("ixravan.features.docs-flags", "enabled-docs-flags");
      // enabled-docs-flags, only-docs-flags and flags-response each take one positional flags
      // argument, so each can be applied to the same visitor map.
      const__18 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "flags"))})), RT.keyword((String)null, "doc"), "Names (strings, sorted) of the docs flags that are on in `flags`, a map of flag keyword to boolean.", RT.keyword((String)null, "line"), Integer.valueOf(32), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "ixravan/features/docs_flags.clj"});
      const__19 = (Var)RT.var("ixravan.features.docs-flags", "only-docs-flags");
      const__22 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "flags"))})), RT.keyword((String)null, "doc"), "`flags` (a map of flag keyword to boolean) reduced to the flags in `docs-flags`.", RT.keyword((String)null, "line"), Integer.valueOf(43), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "ixravan/features/docs_flags.clj"});
      const__23 = (Var)RT.var("ixravan.features.docs-flags", "flags-response");
      // flags-response has a doc entry that sets its output shape and bars caching, so a change to
      // its body has to keep both.
      const__26 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "flags"))})), RT.keyword((String)null, "doc"), "A Ring response with the enabled docs flags, as `{\"flags\": [\"flag-name\", ...]}`.\n  `flags` is a map of flag keyword to boolean, as seen by the current visitor.\n  The answer differs per visitor (and over time), so it must never be cached, by the browser\n  or by a shared cache in front of the app.", RT.keyword((String)null, "line"), Integer.valueOf(48), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "ixravan/features/docs_flags.clj"});
      const__27 = (Var)RT.var("ixravan.features.docs-flags", "flags-response-from");
      // flags-response-from takes flags-fn, a function, in place of the flags map; by its doc
      // entry a throw from flags-fn yields an empty list and a log entry rather than an error.
      const__30 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "flags-fn"))})), RT.keyword((String)null, "doc"), "Like `flags-response`, but takes `flags-fn`, a function of no arguments that returns the\n  visitor's flags. If it throws, the answer is an empty list and the problem is logged.", RT.keyword((String)null, "line"), Integer.valueOf(60), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "ixravan/features/docs_flags.clj"});
   }
}
