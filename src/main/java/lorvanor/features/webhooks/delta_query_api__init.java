/*
 * Sets up the delta-query-api namespace and binds its single var, branch-excluded-error, when the
 * class initializes. The static block fills the constants and pushes namespace and class-loader
 * bindings. It then runs load and pops the bindings in finally. load switches to the namespace
 * with in-ns and runs the loading function and the transaction function. It then replaces the
 * var's metadata before binding its root. Unlike delta-analysis, this namespace gets no doc
 * metadata.
 */
package lorvanor.features.webhooks;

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
import java.util.concurrent.Callable;

public class delta_query_api__init {
    public static Var const__0;
    public static AFn const__1;
    public static AFn const__2;
    public static Var const__3;
    public static AFn const__12;

    static {
        __init0();
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("lorvanor.features.webhooks.delta_query_api__init")
                .getClassLoader());
        try {
            load();
        } finally {
            Var.popThreadBindings();
        }
    }

    public static void load() {
        try {
            ((IFn) const__0.getRawRoot()).invoke(const__1);
            ((IFn) new delta_query_api$loading__6814__auto____110594()).invoke();
            // const__1 is the delta-query-api symbol, never clojure.core, so the transaction
            // always runs.
            if (!((Symbol) const__1).equals(const__2)) {
                LockingTransaction.runInTransaction((Callable) new delta_query_api$fn__110596());
            }
            Var branchExcludedErrorVar = const__3;
            branchExcludedErrorVar.setMeta((IPersistentMap) const__12);
            // Per its doc, the function returns an exception, without throwing it, when the branch
            // is filtered by the exclusion filter. It takes project and branch-name.
            branchExcludedErrorVar.bindRoot(new delta_query_api$branch_excluded_error());
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static void __init0() {
        const__0 = (Var) RT.var("clojure.core", "in-ns");
        const__1 = (AFn) Symbol.intern(null, "lorvanor.features.webhooks.delta-query-api");
        const__2 = (AFn) Symbol.intern(null, "clojure.core");
        const__3 = (Var) RT.var("lorvanor.features.webhooks.delta-query-api", "branch-excluded-error");
        const__12 = (AFn) RT.map(RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "project"),
                Symbol.intern(null, "branch-name"))})), RT.keyword(null, "doc"),
                "Returns an exception (not throws) when branch is filtered by exclusion filter.",
                RT.keyword(null, "line"), 5, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
                "lorvanor/features/webhooks/delta_query_api.clj");
    }

    // Rethrows any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Throws the original object unchanged so that load can surface any throwable without
        // declaring it.
        throw (T) thrown;
    }
}
