/*
 * Registers the camel-snake-kebab.extras namespace with the Clojure runtime when the class is
 * initialized. The static block fills the constants, pushes namespace and class-loader bindings,
 * runs load, and pops those bindings even if load throws. load switches the current namespace,
 * runs the loading function, then gives the transform-keys Var its doc and arglist metadata and
 * binds its root to a new function object.
 */
package camel_snake_kebab;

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
import java.util.concurrent.Callable;

public class extras__init {
    public static Var const__0;
    public static AFn const__1;
    public static AFn const__2;
    public static Var const__3;
    public static AFn const__12;

    public static void load() {
        try {
            ((IFn)const__0.getRawRoot()).invoke(const__1);
            ((IFn)(new extras$loading__6814__auto____11317())).invoke();
            // The transaction step is skipped only when the namespace symbol equals clojure.core;
            // these two symbols differ, so it runs.
            if(!((Symbol)const__1).equals(const__2)) {
                LockingTransaction.runInTransaction((Callable)(new extras$fn__11319()));
            }
            Var var$ = const__3;
            var$.setMeta((IPersistentMap)const__12);
            var$.bindRoot(new extras$transform_keys());
        }
        catch(Throwable thr$0) {
            throw Util.sneakyThrow(thr$0);
        }
    }

    public static void __init0() {
        const__0 = (Var)RT.var("clojure.core", "in-ns");
        const__1 = (AFn)Symbol.intern(null, "camel-snake-kebab.extras");
        const__2 = (AFn)Symbol.intern(null, "clojure.core");
        const__3 = (Var)RT.var("camel-snake-kebab.extras", "transform-keys");
        const__12 = (AFn)RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "t"), Symbol.intern(null, "coll"))})), RT.keyword(null, "doc"), "Recursively transforms all map keys in coll with t.", RT.keyword(null, "line"), 4, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "camel_snake_kebab/extras.cljc"});
    }

    static {
        __init0();
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("camel_snake_kebab.extras__init").getClassLoader());
        try {
            load();
        }
        finally {
            // This runs even when load fails, so the bindings pushed above are always removed from
            // the thread.
            Var.popThreadBindings();
        }
    }
}
