/*
 * Loads the Clojure namespace that holds the first-party OAuth2 client table and binds its vars.
 * The static initializer fills the const fields in __init0, and then load switches to the
 * namespace, gives it its doc metadata and runs the namespace setup. After that, load binds each
 * var with its metadata and a root value in a fixed order. The two registries are built from the
 * client maps through ->MapClientRegistry, so the maps must be bound before them. State is shared
 * through these static fields and the global Var roots.
 */
package ixravan.features.security.oauth2;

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
import clojure.lang.Var;

import java.util.Arrays;
import java.util.concurrent.Callable;

public class clients__init {
   /**
    * Each const field is set once by __init0 and read by load, so load must not run before __init0
    * or these are still null.
    */
   public static Var const__0;
   public static AFn const__1;
   public static AFn const__3;
   public static AFn const__4;
   public static Var const__5;
   public static AFn const__12;
   public static AFn const__29;
   public static Var const__30;
   public static AFn const__32;
   public static AFn const__36;
   public static Var const__37;
   public static AFn const__39;
   public static Var const__40;
   public static Var const__41;
   public static AFn const__43;
   public static Var const__44;
   public static Var const__45;
   public static AFn const__49;
   public static Var const__50;
   public static AFn const__53;

   public static void load() {
      // A failure at any step skips the remaining bindings, leaving later vars unbound, and the
      // throwable is passed on unwrapped.
      try {
         ((IFn)const__0.getRawRoot()).invoke(const__1);
         ((AReference)Namespace.find((Symbol)const__1)).resetMeta((IPersistentMap)const__3);
         ((IFn)(new clients$loading__6814__auto____126104())).invoke();
         // The transaction step is skipped only when the namespace symbol equals clojure.core,
         // which this fixed symbol never does, so it always runs here.
         if (!((Symbol)const__1).equals(const__4)) {
            LockingTransaction.runInTransaction((Callable)new clients$fn__126106());
         }

         Var target = const__5;
         // The clients var is marked private, and its root maps each client id to a map of id,
         // allowed redirect URIs, scopes and auto-approve flag, with four entries all set to
         // auto-approve.
         target.setMeta((IPersistentMap)const__12);
         target.bindRoot(const__29);
         target = const__30;
         // The dev-clients var is also private and has a single entry of the same shape, whose key
         // differs from all four keys in clients.
         target.setMeta((IPersistentMap)const__32);
         target.bindRoot(const__36);
         ((IFn)(new clients$fn__126109())).invoke();
         target = const__37;
         target.setMeta((IPersistentMap)const__39);
         // getRawRoot reads the current root of clients, so this must follow its bindRoot, and
         // first-party-registry wraps only the four entries from clients.
         target.bindRoot(((IFn)const__40.getRawRoot()).invoke(const__5.getRawRoot()));
         target = const__41;
         target.setMeta((IPersistentMap)const__43);
         // merge keeps every key of clients and adds those of dev-clients, and a shared key would
         // take the dev-clients value, but none overlap, so dev-registry holds five clients.
         target.bindRoot(((IFn)const__40.getRawRoot()).invoke(((IFn)const__44.getRawRoot()).invoke(const__5.getRawRoot(), const__30.getRawRoot())));
         target = const__45;
         target.setMeta((IPersistentMap)const__49);
         // These two vars are bound to function objects whose bodies live in their own classes,
         // and their metadata gives each a doc string and a one-argument arglist.
         target.bindRoot(new clients$first_party_registry_for());
         target = const__50;
         target.setMeta((IPersistentMap)const__53);
         target.bindRoot(new clients$dev_client_QMARK_());
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public static void __init0() {
      // __init0 only builds values and looks up or creates vars, and it binds no roots, so no var
      // gets a value until load runs.
      const__0 = (Var)RT.var("clojure.core", "in-ns");
      // The namespace symbol carries the same doc map as const__3, and symbol equality ignores
      // metadata, so the check in load compares only the name.
      const__1 = (AFn)((IObj)Symbol.intern((String)null, "ixravan.features.security.oauth2.clients")).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword((String)null, "doc"), "First-party OAuth2 client definitions and a static ClientRegistry implementation.\n   Used by both onprem and cloud to validate client_id, scopes, and redirect URIs."}));
      const__3 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "doc"), "First-party OAuth2 client definitions and a static ClientRegistry implementation.\n   Used by both onprem and cloud to validate client_id, scopes, and redirect URIs."});
      const__4 = (AFn)Symbol.intern((String)null, "clojure.core");
      const__5 = (Var)RT.var("ixravan.features.security.oauth2.clients", "clients");
      const__12 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "private"), Boolean.TRUE, RT.keyword((String)null, "line"), 9, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "ixravan/features/security/oauth2/clients.clj"});
      const__29 = (AFn)RT.map(new Object[]{"cs-cli", RT.map(new Object[]{RT.keyword((String)null, "client-id"), "cs-cli", RT.keyword((String)null, "redirect-uris"), PersistentHashSet.create(new Object[]{"http://127.0.0.1/callback"}), RT.keyword((String)null, "scopes"), PersistentHashSet.create(new Object[]{"cli.access"}), RT.keyword((String)null, "auto-approve?"), Boolean.TRUE}), "cs-ide", RT.map(new Object[]{RT.keyword((String)null, "client-id"), "cs-ide", RT.keyword((String)null, "redirect-uris"), PersistentHashSet.create(new Object[]{"http://127.0.0.1/callback"}), RT.keyword((String)null, "scopes"), PersistentHashSet.create(new Object[]{"ideapi.read", "mcpapi.read", "cli.access", "ideapi.write"}), RT.keyword((String)null, "auto-approve?"), Boolean.TRUE}), "cs-mcp", RT.map(new Object[]{RT.keyword((String)null, "client-id"), "cs-mcp", RT.keyword((String)null, "redirect-uris"), PersistentHashSet.create(new Object[]{"http://127.0.0.1/callback"}), RT.keyword((String)null, "scopes"), PersistentHashSet.create(new Object[]{"mcpapi.write", "mcpapi.read", "mcp.event-tracking", "cli.access"}), RT.keyword((String)null, "auto-approve?"), Boolean.TRUE}), "cs-remote-mcp", RT.map(new Object[]{RT.keyword((String)null, "client-id"), "cs-remote-mcp", RT.keyword((String)null, "redirect-uris"), PersistentHashSet.create(new Object[]{"http://localhost/callback", "http://127.0.0.1/callback"}), RT.keyword((String)null, "scopes"), PersistentHashSet.create(new Object[]{"remote-mcp.read"}), RT.keyword((String)null, "auto-approve?"), Boolean.TRUE})});
      const__30 = (Var)RT.var("ixravan.features.security.oauth2.clients", "dev-clients");
      const__32 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "private"), Boolean.TRUE, RT.keyword((String)null, "line"), 35, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "ixravan/features/security/oauth2/clients.clj"});
      const__36 = (AFn)RT.map(new Object[]{"cs-reborn-dev", RT.map(new Object[]{RT.keyword((String)null, "client-id"), "cs-reborn-dev", RT.keyword((String)null, "redirect-uris"), PersistentHashSet.create(new Object[]{"http://localhost/callback", "http://127.0.0.1/callback"}), RT.keyword((String)null, "scopes"), PersistentHashSet.create(new Object[]{"restapi.write", "restapi.read"}), RT.keyword((String)null, "auto-approve?"), Boolean.TRUE})});
      const__37 = (Var)RT.var("ixravan.features.security.oauth2.clients", "first-party-registry");
      const__39 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "line"), 46, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "ixravan/features/security/oauth2/clients.clj", RT.keyword((String)null, "doc"), "Pre-built ClientRegistry for all first-party CLI/IDE/MCP clients."});
      const__40 = (Var)RT.var("ixravan.features.security.oauth2.clients", "->MapClientRegistry");
      const__41 = (Var)RT.var("ixravan.features.security.oauth2.clients", "dev-registry");
      const__43 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "line"), 50, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "ixravan/features/security/oauth2/clients.clj", RT.keyword((String)null, "doc"), "The first-party clients plus the ones only meant for local development against a non-production host."});
      const__44 = (Var)RT.var("clojure.core", "merge");
      const__45 = (Var)RT.var("ixravan.features.security.oauth2.clients", "first-party-registry-for");
      const__49 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "dev-clients-enabled?"))})), RT.keyword((String)null, "doc"), "The first-party clients a host accepts: the local-development ones too when `dev-clients-enabled?`.", RT.keyword((String)null, "line"), 54, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "ixravan/features/security/oauth2/clients.clj"});
      const__50 = (Var)RT.var("ixravan.features.security.oauth2.clients", "dev-client?");
      const__53 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "client-id"))})), RT.keyword((String)null, "doc"), "True for the clients that exist only for local development, see `dev-registry`.", RT.keyword((String)null, "line"), 59, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "ixravan/features/security/oauth2/clients.clj"});
   }

   // Rethrows a checked throwable without wrapping it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // Type erasure makes the cast to T unchecked, so the original throwable leaves unchanged and
      // nothing is ever returned, and the RuntimeException return type lets callers write throw
      // rethrow(...).
      throw (T)thrown;
   }

   static {
      // The constants must exist before load reads them.
      __init0();
      // This pushes thread bindings for the namespace and class loader, and the finally block pops
      // them even if load throws, which restores the calling thread's bindings.
      clojure.lang.Compiler.pushNSandLoader(RT.classForName("ixravan.features.security.oauth2.clients__init").getClassLoader());

      try {
         load();
      } finally {
         Var.popThreadBindings();
      }

   }
}
