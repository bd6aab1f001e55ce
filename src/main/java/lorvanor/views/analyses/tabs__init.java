/*
 * Loads the Clojure namespace lorvanor.views.analyses.tabs when this class is initialized. __init0
 * fills the constants, then load enters the namespace, runs its setup and binds two Vars: a
 * private set-tab-activation taking active-tab-id and tab, and a public activated-tabs taking tabs
 * and active-tab-id.
 */
package lorvanor.views.analyses;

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

public class tabs__init {
    public static Var const__0;
    public static AFn const__1;
    public static AFn const__2;
    public static Var const__3;
    public static AFn const__12;
    public static Var const__13;
    public static AFn const__16;
    public static void load() {
        try {
            ((IFn)(const__0.getRawRoot())).invoke((Object)const__1);
            ((IFn)(new tabs$loading__6814__auto____111457())).invoke();
            // The namespace symbol is never clojure.core, so the transaction callable always runs.
            if (!(((Symbol)(const__1)).equals(const__2 /* clojure.core */)))
                LockingTransaction.runInTransaction((Callable)(new tabs$fn__111459()));
            Var v;
            v = const__3;
            v.setMeta((IPersistentMap)(const__12));
            // set-tab-activation is bound before activated-tabs. A failure here is rethrown
            // unwrapped, and this load then never binds activated-tabs.
            v.bindRoot(new tabs$set_tab_activation());
            v = const__13;
            v.setMeta((IPersistentMap)(const__16));
            v.bindRoot(new tabs$activated_tabs());
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }
    static {
        // load reads the fields that __init0 sets, so __init0 must run first. The pushed bindings
        // are popped in the finally block even if load throws.
        __init0();
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("lorvanor.views.analyses.tabs__init").getClassLoader());
        try {
            load();
        } finally {
            Var.popThreadBindings();
        }
    }

    public static void __init0() {
        const__0 = (Var)(RT.var("clojure.core", "in-ns"));
        const__1 = (AFn)(Symbol.intern((String)(null), (String)("lorvanor.views.analyses.tabs")));
        const__2 = (AFn)(Symbol.intern((String)(null), (String)("clojure.core")));
        const__3 = (Var)(RT.var("lorvanor.views.analyses.tabs", "set-tab-activation"));
        // Only set-tab-activation's metadata carries :private true; both maps record :arglists and
        // source position.
        const__12 = (AFn)(RT.map(RT.keyword((String)(null), (String)("private")), (Object)(Boolean.TRUE), RT.keyword((String)(null), (String)("arglists")), (Object)(PersistentList.create(Arrays.asList(
               new Object[]{Tuple.create(Symbol.intern((String)(null), (String)("active-tab-id")), Symbol.intern((String)(null), (String)("tab")))}))), RT.keyword((String)(null), (String)("line")), (Object)Integer.valueOf(7), RT.keyword((String)(null), (String)("column")), (Object)Integer.valueOf(1), RT.keyword((String)(null), (String)("file")), (Object)("lorvanor/views/analyses/tabs.clj")));
        const__13 = (Var)(RT.var("lorvanor.views.analyses.tabs", "activated-tabs"));
        const__16 = (AFn)(RT.map(RT.keyword((String)(null), (String)("arglists")), (Object)(PersistentList.create(Arrays.asList(
               new Object[]{Tuple.create(Symbol.intern((String)(null), (String)("tabs")), Symbol.intern((String)(null), (String)("active-tab-id")))}))), RT.keyword((String)(null), (String)("line")), (Object)Integer.valueOf(11), RT.keyword((String)(null), (String)("column")), (Object)Integer.valueOf(1), RT.keyword((String)(null), (String)("file")), (Object)("lorvanor/views/analyses/tabs.clj")));
    }
    // Rethrows any throwable without having to declare it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        // The unchecked cast to T lets a checked Throwable leave load unwrapped without a throws
        // clause.
        throw (T) t;
    }
}
