/*
 * Loads the developer access-management namespace on class initialization in a fixed order:
 * constants first, then namespace and loader thread bindings that stay in place around load and
 * are popped afterward. load enters the namespace, sets its doc metadata, and runs its loading
 * function, plus a transactional callable unless the namespace is clojure.core. It then binds four
 * vars in turn, each only after its metadata is set. Two of the vars are marked private in their
 * metadata and two are public. The static const fields are the only state __init0 and load share.
 */
package lorvanor.features.developer;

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
import clojure.lang.Var;

import java.util.Arrays;
import java.util.concurrent.Callable;

public class access_management__init {
    /**
     * Set once by __init0 and read by load; Var fields are interned vars, AFn fields are the
     * namespace symbols and metadata maps.
     */
    public static Var const__0;
    public static AFn const__1;
    public static AFn const__3;
    public static AFn const__4;
    public static Var const__5;
    public static AFn const__14;
    public static Var const__15;
    public static AFn const__18;
    public static Var const__19;
    public static AFn const__22;
    public static Var const__23;
    public static AFn const__26;

    static {
        // Fills the fields that load depends on; reversing these two steps would make load cast
        // null values.
        __init0();
        // Gives this thread a binding for the current namespace and this class's loader so in-ns
        // inside load can change it locally.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("lorvanor.features.developer.access_management__init").getClassLoader());
        try {
            load();
        } finally {
            // Pops in finally so the pushed bindings are removed even when load throws.
            Var.popThreadBindings();
        }
    }

    public static void load() {
        try {
            ((IFn) const__0.getRawRoot()).invoke(const__1);
            ((AReference) Namespace.find((Symbol) const__1)).resetMeta((IPersistentMap) const__3);
            ((IFn) new access_management$loading__6814__auto____102814()).invoke();
            // The namespace symbol differs from clojure.core by name, and metadata plays no part
            // in symbol equality, so this branch always runs the callable in a transaction here.
            if (!((Symbol) const__1).equals(const__4)) {
                LockingTransaction.runInTransaction((Callable) new access_management$fn__102816());
            }

            // Metadata goes on before the root is bound, so the var carries its arglists and flags
            // by the time its function is installed; a reload replaces both.
            Var projectIdsForDevConfigVar = const__5;
            projectIdsForDevConfigVar.setMeta((IPersistentMap) const__14);
            projectIdsForDevConfigVar.bindRoot(new access_management$project_ids_for_dev_config());

            Var projectIdsControllingAccessVar = const__15;
            projectIdsControllingAccessVar.setMeta((IPersistentMap) const__18);
            projectIdsControllingAccessVar.bindRoot(new access_management$project_ids_controlling_dev_config_access());

            Var isAccessibleVar = const__19;
            isAccessibleVar.setMeta((IPersistentMap) const__22);
            isAccessibleVar.bindRoot(new access_management$is_dev_config_accessible_QMARK_());

            Var accessibleConfigurationsVar = const__23;
            accessibleConfigurationsVar.setMeta((IPersistentMap) const__26);
            accessibleConfigurationsVar.bindRoot(new access_management$accessible_developer_configurations());
        } catch (Throwable t) {
            // Passes the throwable through rethrow so checked exceptions escape load without a
            // throws clause or a wrapping exception.
            throw rethrow(t);
        }
    }

    /**
     * Throws its argument as is through an unchecked generic cast; the declared RuntimeException
     * is never returned.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }

    public static void __init0() {
        const__0 = (Var) RT.var("clojure.core", "in-ns");
        // The namespace symbol carries the doc map as metadata through withMeta; load later puts
        // an equal map on the namespace object itself.
        AFn nsSymbol = (AFn) ((IObj) Symbol.intern(null, "lorvanor.features.developer.access-management")).withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), "Handles the access management for developer configurations.\n   There are two cases here:\n   1. For configurations connected to projects, \n      access to developer configurations requires access to ALL connected projects.\n   2. For unused configuration, the last connected project is used for checking access. \n      If no such project exists, only admin will have access"));
        const__1 = nsSymbol;
        AFn nsMeta = (AFn) RT.map(RT.keyword(null, "doc"), "Handles the access management for developer configurations.\n   There are two cases here:\n   1. For configurations connected to projects, \n      access to developer configurations requires access to ALL connected projects.\n   2. For unused configuration, the last connected project is used for checking access. \n      If no such project exists, only admin will have access");
        const__3 = nsMeta;
        const__4 = (AFn) Symbol.intern(null, "clojure.core");
        // RT.var interns each var, creating the namespace first if it does not exist yet.
        const__5 = (Var) RT.var("lorvanor.features.developer.access-management", "project-ids-for-dev-config");
        // The :private true entry marks project-ids-for-dev-config private; its second argument is
        // a map destructured into project-ids and last-project-id, with the whole map bound as
        // _dev-config.
        const__14 = (AFn) RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "db-spec"), RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "project-ids"), Symbol.intern(null, "last-project-id")), RT.keyword(null, "as"), Symbol.intern(null, "_dev-config")))})), RT.keyword(null, "doc"), "THis is meant to be pure function - we still call get-project-by for last-project-id,\n  but that should be a rare situation (orphaned config).", RT.keyword(null, "line"), 14, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "lorvanor/features/developer/access_management.clj");
        const__15 = (Var) RT.var("lorvanor.features.developer.access-management", "project-ids-controlling-dev-config-access");
        // project-ids-controlling-dev-config-access is public, with one arity taking db-spec and
        // dev-conf-id.
        const__18 = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "db-spec"), Symbol.intern(null, "dev-conf-id"))})), RT.keyword(null, "doc"), "Developer configurations are accessible if they are connected to a project that is accessible.\n   Orphaned settings are handled by letting them be accessible if the last project\n   that was connected to them is accessible.", RT.keyword(null, "line"), 25, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "lorvanor/features/developer/access_management.clj");
        const__19 = (Var) RT.var("lorvanor.features.developer.access-management", "is-dev-config-accessible?");
        // is-dev-config-accessible? is private too, and its metadata has arglists and source
        // position but no doc key, so the var has no docstring.
        const__22 = (AFn) RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "db-spec"), Symbol.intern(null, "accessible-project-ids"), Symbol.intern(null, "dev-config"))})), RT.keyword(null, "line"), 34, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "lorvanor/features/developer/access_management.clj");
        const__23 = (Var) RT.var("lorvanor.features.developer.access-management", "accessible-developer-configurations");
        // accessible-developer-configurations is public, takes db-spec and user, and like the
        // previous var has no doc entry.
        const__26 = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "db-spec"), Symbol.intern(null, "user"))})), RT.keyword(null, "line"), 42, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "lorvanor/features/developer/access_management.clj");
    }
}
