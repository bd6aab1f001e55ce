/*
 * Loads the Clojure namespace lorvanor.views.analyses.system-map-filtering when this class is
 * initialized. The static block fills the constant fields in __init0, pushes namespace and loader
 * bindings, calls load and pops the bindings in a finally block. load switches into the namespace,
 * runs its setup, then binds six Vars in turn, setting each Var's metadata before its root. Five
 * of them are private helpers; the sixth is a public sub-routes function that takes project-id.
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

/**
 * Fields pair each Var with its metadata map. const__0 to const__2 serve only to enter the
 * namespace.
 */
public class system_map_filtering__init {
    public static Var const__0;
    public static AFn const__1;
    public static AFn const__2;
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
    /**
     * Binds the six Vars in a fixed sequence. A Throwable from any step is passed on unwrapped, so
     * the later Vars keep whatever root they had before.
     */
    public static void load() {
        try {
            ((IFn)(const__0.getRawRoot())).invoke((Object)const__1);
            ((IFn)(new system_map_filtering$loading__6814__auto____111929())).invoke();
            // The namespace symbol differs from clojure.core, so the transaction callable always
            // runs.
            if (!(((Symbol)(const__1)).equals(const__2 /* clojure.core */)))
                LockingTransaction.runInTransaction((Callable)(new system_map_filtering$fn__111955()));
            Var v;
            v = const__3;
            v.setMeta((IPersistentMap)(const__12));
            // pm-issue-autocomplete takes project-id, analysis-id and query. Its metadata marks it
            // private, like that of the next four definitions.
            v.bindRoot(new system_map_filtering$pm_issue_autocomplete());
            v = const__13;
            v.setMeta((IPersistentMap)(const__16));
            // get-pm-log-file takes a single analysis value.
            v.bindRoot(new system_map_filtering$get_pm_log_file());
            v = const__17;
            v.setMeta((IPersistentMap)(const__20));
            // error-response takes status and message; the json-response bound next takes only a
            // body.
            v.bindRoot(new system_map_filtering$error_response());
            v = const__21;
            v.setMeta((IPersistentMap)(const__24));
            v.bindRoot(new system_map_filtering$json_response());
            v = const__25;
            v.setMeta((IPersistentMap)(const__28));
            // pm-issue->files-handler takes project-id, analysis-id and body-params.
            v.bindRoot(new system_map_filtering$pm_issue__GT_files_handler());
            v = const__29;
            v.setMeta((IPersistentMap)(const__32));
            // sub-routes is the only public Var here. Unlike the status-badges sub-routes, which
            // is bound to a value, this one is a function whose arglists name a single project-id.
            v.bindRoot(new system_map_filtering$sub_routes());
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }
    static {
        __init0();
        // Namespace and loader bindings stay pushed only while load runs. The finally block pops
        // them whether or not load throws.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("lorvanor.views.analyses.system_map_filtering__init").getClassLoader());
        try {
            load();
        } finally {
            Var.popThreadBindings();
        }
    }

    /**
     * Interns the namespace symbol and the six Vars and builds their metadata maps; nothing here
     * runs namespace code.
     */
    public static void __init0() {
        const__0 = (Var)(RT.var("clojure.core", "in-ns"));
        const__1 = (AFn)(Symbol.intern((String)(null), (String)("lorvanor.views.analyses.system-map-filtering")));
        const__2 = (AFn)(Symbol.intern((String)(null), (String)("clojure.core")));
        const__3 = (Var)(RT.var("lorvanor.views.analyses.system-map-filtering", "pm-issue-autocomplete"));
        // Each metadata map here holds :arglists and source position keys, and every map except
        // the one for sub-routes also holds :private true.
        const__12 = (AFn)(RT.map(RT.keyword((String)(null), (String)("private")), (Object)(Boolean.TRUE), RT.keyword((String)(null), (String)("arglists")), (Object)(PersistentList.create(Arrays.asList(
               new Object[]{Tuple.create(Symbol.intern((String)(null), (String)("project-id")), Symbol.intern((String)(null), (String)("analysis-id")), Symbol.intern((String)(null), (String)("query")))}))), RT.keyword((String)(null), (String)("line")), (Object)Integer.valueOf(15), RT.keyword((String)(null), (String)("column")), (Object)Integer.valueOf(1), RT.keyword((String)(null), (String)("file")), (Object)("lorvanor/views/analyses/system_map_filtering.clj")));
        const__13 = (Var)(RT.var("lorvanor.views.analyses.system-map-filtering", "get-pm-log-file"));
        const__16 = (AFn)(RT.map(RT.keyword((String)(null), (String)("private")), (Object)(Boolean.TRUE), RT.keyword((String)(null), (String)("arglists")), (Object)(PersistentList.create(Arrays.asList(
               new Object[]{Tuple.create(Symbol.intern((String)(null), (String)("analysis")))}))), RT.keyword((String)(null), (String)("line")), (Object)Integer.valueOf(26), RT.keyword((String)(null), (String)("column")), (Object)Integer.valueOf(1), RT.keyword((String)(null), (String)("file")), (Object)("lorvanor/views/analyses/system_map_filtering.clj")));
        const__17 = (Var)(RT.var("lorvanor.views.analyses.system-map-filtering", "error-response"));
        const__20 = (AFn)(RT.map(RT.keyword((String)(null), (String)("private")), (Object)(Boolean.TRUE), RT.keyword((String)(null), (String)("arglists")), (Object)(PersistentList.create(Arrays.asList(
               new Object[]{Tuple.create(Symbol.intern((String)(null), (String)("status")), Symbol.intern((String)(null), (String)("message")))}))), RT.keyword((String)(null), (String)("line")), (Object)Integer.valueOf(30), RT.keyword((String)(null), (String)("column")), (Object)Integer.valueOf(1), RT.keyword((String)(null), (String)("file")), (Object)("lorvanor/views/analyses/system_map_filtering.clj")));
        const__21 = (Var)(RT.var("lorvanor.views.analyses.system-map-filtering", "json-response"));
        const__24 = (AFn)(RT.map(RT.keyword((String)(null), (String)("private")), (Object)(Boolean.TRUE), RT.keyword((String)(null), (String)("arglists")), (Object)(PersistentList.create(Arrays.asList(
               new Object[]{Tuple.create(Symbol.intern((String)(null), (String)("body")))}))), RT.keyword((String)(null), (String)("line")), (Object)Integer.valueOf(37), RT.keyword((String)(null), (String)("column")), (Object)Integer.valueOf(1), RT.keyword((String)(null), (String)("file")), (Object)("lorvanor/views/analyses/system_map_filtering.clj")));
        const__25 = (Var)(RT.var("lorvanor.views.analyses.system-map-filtering", "pm-issue->files-handler"));
        const__28 = (AFn)(RT.map(RT.keyword((String)(null), (String)("private")), (Object)(Boolean.TRUE), RT.keyword((String)(null), (String)("arglists")), (Object)(PersistentList.create(Arrays.asList(
               new Object[]{Tuple.create(Symbol.intern((String)(null), (String)("project-id")), Symbol.intern((String)(null), (String)("analysis-id")), Symbol.intern((String)(null), (String)("body-params")))}))), RT.keyword((String)(null), (String)("line")), (Object)Integer.valueOf(43), RT.keyword((String)(null), (String)("column")), (Object)Integer.valueOf(1), RT.keyword((String)(null), (String)("file")), (Object)("lorvanor/views/analyses/system_map_filtering.clj")));
        const__29 = (Var)(RT.var("lorvanor.views.analyses.system-map-filtering", "sub-routes"));
        const__32 = (AFn)(RT.map(RT.keyword((String)(null), (String)("arglists")), (Object)(PersistentList.create(Arrays.asList(
               new Object[]{Tuple.create(Symbol.intern((String)(null), (String)("project-id")))}))), RT.keyword((String)(null), (String)("line")), (Object)Integer.valueOf(56), RT.keyword((String)(null), (String)("column")), (Object)Integer.valueOf(1), RT.keyword((String)(null), (String)("file")), (Object)("lorvanor/views/analyses/system_map_filtering.clj")));
    }
    // Rethrows any throwable without having to declare it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        // Throws the given Throwable as it is. The unchecked cast to T lets checked exceptions
        // leave load without a throws clause.
        throw (T) t;
    }
}
