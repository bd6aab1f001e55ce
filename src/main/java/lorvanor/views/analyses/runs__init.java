/*
 * Loads the runs namespace and defines its three vars. The static block pushes the namespace and
 * class loader, runs `load`, and always pops the bindings, even if `load` throws. `load` switches
 * to the namespace and runs its loading function, then a function inside a `LockingTransaction`,
 * and then the defs in order. `start-analysis` is bound before `sub-routes`, because that route
 * captures the returned Var. `project-routes` mounts the system-map-filtering `sub-routes` var,
 * not this namespace's own.
 */
package lorvanor.views.analyses;

import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Util;
import clojure.lang.Var;

public class runs__init {
    static {
        Compiler.pushNSandLoader(RT.classForName("lorvanor.views.analyses.runs__init").getClassLoader());
        try {
            load();
        } finally {
            Var.popThreadBindings();
        }
    }

    /**
     * Replaces the var's metadata with a map holding only `:doc`, then sets its root. It returns
     * the Var so later routes can refer to it.
     */
    static Var def(String name, String doc, Object root) {
        Var v = RT.var("lorvanor.views.analyses.runs", name);
        v.setMeta(RT.map(RT.keyword(null, "doc"), doc));
        v.bindRoot(root);
        return v;
    }

    public static void load() {
        try {
            ((IFn) RT.var("clojure.core", "in-ns").getRawRoot()).invoke(Symbol.intern("lorvanor.views.analyses.runs"));
            new runs$loading__6814__auto____1().invoke();
            LockingTransaction.runInTransaction(new runs$fn__3());
            Var start = def("start-analysis", "POST /projects/:project-id/analyses: runs an analysis of a project the user may access, on"
                    + " its repositories in project_repositories; the params update-repositories, calculate-branch-statistics and"
                    + " apply-mailmap-to-co-authors (true/false) are passed on. Answers JSON {\"result\": \"ok\"|\"error\"|\"interrupted\"}.",
                    new runs$start_analysis());
            // The route holds the Var `start`, not its value, so it calls whatever root that var
            // has when a request arrives.
            def("sub-routes", "The analysis routes.", ((IFn) RT.var("lorvanor.auth.wrap-auth", "wrap-authenticated").getRawRoot()).invoke(
                    ((IFn) RT.var("compojure.core", "make-route").getRawRoot()).invoke(Keyword.intern("post"),
                            ((IFn) RT.var("clout.core", "route-compile").getRawRoot()).invoke("/projects/:project-id/analyses"), start)));
            // The context path ends in "/analyses", so the nested routes see paths like
            // "/7/system-map/pm-issues".
            def("project-routes", "The routes of a project's analyses under /:project-id/analyses, for a signed-in user who may access"
                    + " the project: the system-map filtering routes.", runs$fn__5.context("/:project-id/analyses",
                    RT.var("lorvanor.views.analyses.system-map-filtering", "sub-routes")));
        } catch (Throwable t) {
            // `sneakyThrow` rethrows any Throwable, checked ones included, without wrapping.
            throw Util.sneakyThrow(t);
        }
    }
}
