/*
 * Loads the switch-account namespace when this class is initialized and binds six Vars in it.
 * These are two private schemas, three private functions and the public switch-account tool. The
 * static block fills the constant fields through __init0, pushes namespace and class-loader
 * bindings, runs load, and pops those bindings afterwards. load enters the namespace, runs its
 * loading step, then binds each Var in turn, metadata first and root second. The order matters
 * because later bindings read earlier roots. The input schema reads name-schema's root, and the
 * tool's output reads switched-schema's root, so both must be bound before the tool map is built.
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
import clojure.lang.Util;
import clojure.lang.Var;

import java.util.Arrays;
import java.util.concurrent.Callable;

public class switch_account__init {
   public static Var const__0;
   public static AFn const__1;
   public static AFn const__2;
   public static Var const__3;
   public static AFn const__10;
   public static Keyword const__14;
   public static AFn const__16;
   public static Var const__17;
   public static AFn const__19;
   public static Keyword const__20;
   public static Keyword const__21;
   public static Keyword const__23;
   public static AFn const__24;
   public static Keyword const__25;
   public static AFn const__27;
   public static Var const__28;
   public static AFn const__33;
   public static Keyword const__34;
   public static AFn const__35;
   public static Keyword const__36;
   public static Var const__37;
   public static AFn const__41;
   public static Var const__42;
   public static AFn const__45;
   public static Var const__46;
   public static AFn const__49;
   public static Var const__50;
   public static AFn const__52;
   public static Var const__53;
   public static Var const__54;
   public static Keyword const__55;
   public static Keyword const__56;
   public static Var const__57;
   public static Keyword const__58;
   public static AFn const__60;
   public static Keyword const__61;
   public static AFn const__62;
   public static AFn const__68;
   public static Keyword const__69;
   public static Keyword const__70;
   public static Keyword const__71;
   public static Keyword const__72;
   public static Keyword const__73;
   public static Keyword const__74;
   public static Keyword const__75;

   static {
       // Must run before load, since load reads every const field.
       __init0();
       clojure.lang.Compiler.pushNSandLoader(RT.classForName("ixravan.features.remote_mcp.tools.switch_account__init").getClassLoader());

       try {
           load();
       } finally {
           // In finally, so the pushed namespace and loader bindings are popped even if load
           // fails.
           Var.popThreadBindings();
       }

   }

   public static void load() {
       try {
           ((IFn)const__0.getRawRoot()).invoke(const__1);
           ((IFn)(new switch_account$loading__6814__auto____99100())).invoke();
           // The two symbols differ, so this transaction runs on each load here.
           if(!((Symbol)const__1).equals(const__2)) {
               LockingTransaction.runInTransaction((Callable)(new switch_account$fn__99102()));
           }

           Var nameSchemaVar = const__3;
           nameSchemaVar.setMeta((IPersistentMap)const__10);
           // name-schema's root is the constant const__16, a string schema with :min 1, marked
           // private by its metadata.
           nameSchemaVar.bindRoot(const__16);
           Var switchedSchemaVar = const__17;
           switchedSchemaVar.setMeta((IPersistentMap)const__19);
           // switched-schema's root is a map schema of four entries: switched, a boolean; account,
           // optional; reason, optional and limited to not-found or ambiguous; and accounts, an
           // optional vector. account and the accounts vector both use account-schema's root as
           // read now. Rebinding account-schema later does not change this schema.
           switchedSchemaVar.bindRoot(Tuple.create(const__20, const__24, Tuple.create(const__25, const__27, const__28.getRawRoot()), const__33, Tuple.create(const__34, const__35, Tuple.create(const__36, const__28.getRawRoot()))));
           Var unresolvedVar = const__37;
           unresolvedVar.setMeta((IPersistentMap)const__41);
           // Private function taking accounts, reason and matches.
           unresolvedVar.bindRoot(new switch_account$unresolved());
           Var requireChoiceVar = const__42;
           requireChoiceVar.setMeta((IPersistentMap)const__45);
           // Private function taking name and account-id.
           requireChoiceVar.bindRoot(new switch_account$require_choice_BANG_());
           Var switchResultVar = const__46;
           switchResultVar.setMeta((IPersistentMap)const__49);
           // Private function taking context, listed and a map destructured into status, account
           // and matches.
           switchResultVar.bindRoot(new switch_account$switch_result());
           // Tool definition: title, description, input/output schemas, telemetry, name and run fn
           Var switchAccountVar = const__50;
           switchAccountVar.setMeta((IPersistentMap)const__52);
           // The tool map sets :read-only to false, and its input is a closed map in which name
           // and account_id are both optional. The schema itself therefore requires neither key.
           // The output is switched-schema's current root. Telemetry records the switched field as
           // a boolean with a doc string and the example value true, and fn__99112 supplies it
           // through :from. assoc then adds :name and :run before tool receives the map.
           switchAccountVar.bindRoot(((IFn)const__53.getRawRoot()).invoke(((IFn)const__54.getRawRoot()).invoke(RT.mapUniqueKeys(new Object[]{const__55, "Switch account", const__56, Boolean.FALSE, const__14, ((IFn)const__57.getRawRoot()).invoke("Switch which IxraVan Cloud account the later tools read. Pass name (the account's display ", "name or organization slug) or account_id from list_accounts. Call list_accounts first when ", "the user has not named an account. An unknown or ambiguous name does not switch, and the ", "result lists the accounts to choose from. After a switch, call list_projects again: the ", "projects are those of the new account."), const__58, Tuple.create(const__20, const__60, Tuple.create(const__61, const__62, const__3.getRawRoot()), const__68), const__69, const__17.getRawRoot(), const__70, RT.mapUniqueKeys(new Object[]{const__21, RT.mapUniqueKeys(new Object[]{const__71, const__23, const__72, "Whether the later tools now read the requested account.", const__73, Boolean.TRUE, const__74, new switch_account$fn__99112()})})}), const__61, "switch_account", const__75, new switch_account$switch_account__99116())));
       } catch (Throwable thrown) {
           // Rethrows any Throwable unchanged, checked ones included, without a throws clause on
           // load.
           throw Util.sneakyThrow(thrown);
       }
   }

   /**
    * Interns each Var once and builds each keyword and constant schema that load uses.
    */
   public static void __init0() {
       const__0 = RT.var("clojure.core", "in-ns");
       const__1 = (AFn)Symbol.intern((String)null, "ixravan.features.remote-mcp.tools.switch-account");
       const__2 = (AFn)Symbol.intern((String)null, "clojure.core");
       const__3 = RT.var("ixravan.features.remote-mcp.tools.switch-account", "name-schema");
       const__10 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "private"), Boolean.TRUE, RT.keyword((String)null, "line"), Integer.valueOf(7), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "ixravan/features/remote_mcp/tools/switch_account.clj"});
       // Reused both as the :description key of the tool map and inside the telemetry entry's doc.
       const__14 = RT.keyword((String)null, "description");
       // The description says matching ignores case; the schema itself only requires a string with
       // :min 1.
       const__16 = (AFn)Tuple.create(RT.keyword((String)null, "string"), RT.map(new Object[]{RT.keyword((String)null, "min"), Long.valueOf(1L), RT.keyword((String)null, "description"), "Account display name or organization slug, ignoring case. From list_accounts."}));
       const__17 = RT.var("ixravan.features.remote-mcp.tools.switch-account", "switched-schema");
       const__19 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "private"), Boolean.TRUE, RT.keyword((String)null, "line"), Integer.valueOf(11), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "ixravan/features/remote_mcp/tools/switch_account.clj"});
       const__20 = RT.keyword((String)null, "map");
       const__21 = RT.keyword((String)null, "switched");
       const__23 = RT.keyword((String)null, "boolean");
       // Entry for the switched flag, placed first in switched-schema.
       const__24 = (AFn)Tuple.create(RT.keyword((String)null, "switched"), RT.map(new Object[]{RT.keyword((String)null, "description"), "True when the later tools now read the requested account."}), RT.keyword((String)null, "boolean"));
       const__25 = RT.keyword((String)null, "account");
       const__27 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "optional"), Boolean.TRUE, RT.keyword((String)null, "description"), "The account the later tools read, when switched is true."});
       const__28 = RT.var("ixravan.features.remote-mcp.accounts", "account-schema");
       // Entry for reason, whose enum has two values: not-found and ambiguous.
       const__33 = (AFn)Tuple.create(RT.keyword((String)null, "reason"), RT.map(new Object[]{RT.keyword((String)null, "optional"), Boolean.TRUE, RT.keyword((String)null, "description"), "Why nothing changed: the name or id matched no account, or the name matched several."}), Tuple.create(RT.keyword((String)null, "enum"), "not-found", "ambiguous"));
       const__34 = RT.keyword((String)null, "accounts");
       // The accounts entry is optional; its description says ambiguous names list only the
       // matching accounts.
       const__35 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "optional"), Boolean.TRUE, RT.keyword((String)null, "description"), "Accounts to choose from when switched is false. Ambiguous names list only the matches."});
       const__36 = RT.keyword((String)null, "vector");
       const__37 = RT.var("ixravan.features.remote-mcp.tools.switch-account", "unresolved");
       const__41 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "private"), Boolean.TRUE, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "accounts"), Symbol.intern((String)null, "reason"), Symbol.intern((String)null, "matches"))})), RT.keyword((String)null, "line"), Integer.valueOf(23), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "ixravan/features/remote_mcp/tools/switch_account.clj"});
       const__42 = RT.var("ixravan.features.remote-mcp.tools.switch-account", "require-choice!");
       const__45 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "private"), Boolean.TRUE, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "name"), Symbol.intern((String)null, "account-id"))})), RT.keyword((String)null, "line"), Integer.valueOf(29), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "ixravan/features/remote_mcp/tools/switch_account.clj"});
       const__46 = RT.var("ixravan.features.remote-mcp.tools.switch-account", "switch-result");
       const__49 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "private"), Boolean.TRUE, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "context"), Symbol.intern((String)null, "listed"), RT.map(new Object[]{RT.keyword((String)null, "keys"), Tuple.create(Symbol.intern((String)null, "status"), Symbol.intern((String)null, "account"), Symbol.intern((String)null, "matches"))}))})), RT.keyword((String)null, "line"), Integer.valueOf(35), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "ixravan/features/remote_mcp/tools/switch_account.clj"});
       const__50 = RT.var("ixravan.features.remote-mcp.tools.switch-account", "switch-account");
       const__52 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "line"), Integer.valueOf(44), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "ixravan/features/remote_mcp/tools/switch_account.clj"});
       const__53 = RT.var("ixravan.features.remote-mcp.deftool", "tool");
       const__54 = RT.var("clojure.core", "assoc");
       const__55 = RT.keyword((String)null, "title");
       const__56 = RT.keyword((String)null, "read-only");
       const__57 = RT.var("clojure.core", "str");
       const__58 = RT.keyword((String)null, "input");
       const__60 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "closed"), Boolean.TRUE});
       // The same :name keyword names the optional name input property and is also the tool's
       // :name key added by assoc.
       const__61 = RT.keyword((String)null, "name");
       const__62 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "optional"), Boolean.TRUE});
       // account_id is an optional int with :min 1, so the schema does not accept zero or negative
       // ids.
       const__68 = (AFn)Tuple.create(RT.keyword((String)null, "account_id"), RT.map(new Object[]{RT.keyword((String)null, "optional"), Boolean.TRUE}), Tuple.create(RT.keyword((String)null, "int"), RT.map(new Object[]{RT.keyword((String)null, "min"), Long.valueOf(1L), RT.keyword((String)null, "description"), "The account id from list_accounts."})));
       const__69 = RT.keyword((String)null, "output");
       const__70 = RT.keyword((String)null, "telemetry");
       const__71 = RT.keyword((String)null, "schema");
       const__72 = RT.keyword((String)null, "doc");
       const__73 = RT.keyword((String)null, "example");
       // Telemetry key whose value, fn__99112, supplies the switched value.
       const__74 = RT.keyword((String)null, "from");
       const__75 = RT.keyword((String)null, "run");
   }
}
