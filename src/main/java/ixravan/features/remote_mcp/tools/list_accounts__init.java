/*
 * Loads a Clojure namespace that defines a tool listing the accounts a user belongs to. It follows
 * the same order as its sibling loaders: initConstants fills the static fields, then load runs
 * under pushed namespace and loader bindings. load binds a single var, list-accounts, to what tool
 * returns for a spec. That spec holds a closed empty input schema, an output schema, a telemetry
 * entry and a run function.
 */
package ixravan.features.remote_mcp.tools;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.concurrent.Callable;

public class list_accounts__init {
    public static Var inNsVar;
    public static AFn namespaceSymbol;
    public static AFn clojureCoreSymbol;
    public static Var listAccountsVar;
    public static AFn listAccountsMeta;
    public static Var toolVar;
    public static Var assocVar;
    public static Keyword titleKeyword;
    public static Keyword descriptionKeyword;
    public static Var strVar;
    public static Keyword inputKeyword;
    public static Keyword mapKeyword;
    public static AFn inputSchema;
    public static Keyword outputKeyword;
    public static Keyword accountsKeyword;
    public static Keyword vectorKeyword;
    public static Var accountSchemaVar;
    public static Keyword telemetryKeyword;
    public static Keyword accountCountKeyword;
    public static Keyword schemaKeyword;
    public static Keyword intKeyword;
    public static Keyword docKeyword;
    public static Keyword exampleKeyword;
    /**
     * A boxed Long 2, used only as the :example of the account-count telemetry entry.
     */
    public static Object exampleValue;
    public static Keyword fromKeyword;
    public static Keyword nameKeyword;
    public static Keyword runKeyword;

    static {
        // Fills every static field before load reads them.
        initConstants();
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("ixravan.features.remote_mcp.tools.list_accounts__init").getClassLoader());
        try {
            load();
        } finally {
            // Pops the bindings pushed above even when load throws.
            Var.popThreadBindings();
        }
    }

    /**
     * Switches into the namespace, runs its loading function, runs the transaction step when the
     * namespace is not clojure.core, then binds list-accounts.
     */
    public static void load() {
        try {
            ((IFn) inNsVar.getRawRoot()).invoke(namespaceSymbol);
            ((IFn) new list_accounts$loading__6814__auto____98947()).invoke();
            if (!((Symbol) namespaceSymbol).equals(clojureCoreSymbol)) {
                LockingTransaction.runInTransaction((Callable) new list_accounts$fn__99020());
            }

            Var listAccountsVar = list_accounts__init.listAccountsVar;
            // This metadata carries only the source position, with no :private entry, so
            // list-accounts stays public.
            listAccountsVar.setMeta((IPersistentMap) listAccountsMeta);
            // The output schema is [:map [:accounts [:vector account-schema]]]. account-schema's
            // root is read once here, so the spec keeps whatever value that var holds at load
            // time. :account-count is typed :int and is computed by the :from function object.
            listAccountsVar.bindRoot(((IFn) toolVar.getRawRoot()).invoke(
                    ((IFn) assocVar.getRawRoot()).invoke(
                            RT.mapUniqueKeys(
                                    titleKeyword, "List accounts",
                                    descriptionKeyword, ((IFn) strVar.getRawRoot()).invoke("List the IxraVan Cloud accounts you "
                                                    + "belong to, and which one the later tools read. ",
                                            "Each account has an id, a name, a type (individual or org), your role, and a slug when the ",
                                            "organization has one. The current account is marked current. Show the list and ask which ",
                                            "account to use before calling switch_account. This does not change the account."),
                                    inputKeyword, inputSchema,
                                    outputKeyword,
                                    Tuple.create(
                                            mapKeyword, Tuple.create(
                                            accountsKeyword, Tuple.create(
                                                    vectorKeyword, accountSchemaVar.getRawRoot()))),
                                    telemetryKeyword,
                                    RT.mapUniqueKeys(
                                            accountCountKeyword,
                                            RT.mapUniqueKeys(
                                                    schemaKeyword, intKeyword,
                                                    docKeyword, "Accounts the user belongs to.",
                                                    exampleKeyword, exampleValue,
                                                    fromKeyword, new list_accounts$fn__99023()))),
                            nameKeyword, "list_accounts",
                            runKeyword, new list_accounts$list_accounts__99026())));
        } catch (Throwable error) {
            // rethrow always throws, so this throw statement is never reached; it only closes the
            // path for the compiler.
            throw rethrow(error);
        }
    }

    /**
     * Resolves vars with RT.var, which interns them, and interns the keywords that load uses as
     * map keys.
     */
    public static void initConstants() {
        inNsVar = (Var) RT.var("clojure.core", "in-ns");
        namespaceSymbol = (AFn) Symbol.intern(null, "ixravan.features.remote-mcp.tools.list-accounts");
        clojureCoreSymbol = (AFn) Symbol.intern(null, "clojure.core");
        listAccountsVar = (Var) RT.var("ixravan.features.remote-mcp.tools.list-accounts",
                "list-accounts");
        listAccountsMeta = (AFn) RT.map(
                RT.keyword(null, "line"), 5,
                RT.keyword(null, "column"), 1,
                RT.keyword(null, "file"), "ixravan/features/remote_mcp/tools/list_accounts.clj");
        toolVar = (Var) RT.var("ixravan.features.remote-mcp.deftool", "tool");
        assocVar = (Var) RT.var("clojure.core", "assoc");
        titleKeyword = (Keyword) RT.keyword(null, "title");
        descriptionKeyword = (Keyword) RT.keyword(null, "description");
        strVar = (Var) RT.var("clojure.core", "str");
        inputKeyword = (Keyword) RT.keyword(null, "input");
        mapKeyword = (Keyword) RT.keyword(null, "map");
        // A closed map with no entries. An empty argument map passes, and any key at all is
        // rejected.
        inputSchema = (AFn) Tuple.create(RT.keyword(null, "map"), RT.map(RT.keyword(null, "closed"), Boolean.TRUE));
        outputKeyword = (Keyword) RT.keyword(null, "output");
        accountsKeyword = (Keyword) RT.keyword(null, "accounts");
        vectorKeyword = (Keyword) RT.keyword(null, "vector");
        accountSchemaVar = (Var) RT.var("ixravan.features.remote-mcp.accounts",
                "account-schema");
        telemetryKeyword = (Keyword) RT.keyword(null, "telemetry");
        accountCountKeyword = (Keyword) RT.keyword(null, "account-count");
        schemaKeyword = (Keyword) RT.keyword(null, "schema");
        intKeyword = (Keyword) RT.keyword(null, "int");
        docKeyword = (Keyword) RT.keyword(null, "doc");
        exampleKeyword = (Keyword) RT.keyword(null, "example");
        exampleValue = 2L;
        fromKeyword = (Keyword) RT.keyword(null, "from");
        nameKeyword = (Keyword) RT.keyword(null, "name");
        runKeyword = (Keyword) RT.keyword(null, "run");
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable error) throws T {
        // The unchecked cast is erased, so the caught throwable is rethrown as it is.
        throw (T) error;
    }
}
