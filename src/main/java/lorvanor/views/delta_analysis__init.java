/*
 * Loads the lorvanor.views.delta-analysis namespace when the class initialises. It switches to the
 * namespace, runs the require step, records the namespace in *loaded-libs*, then defines the three
 * page functions, sub-routes and project-routes with their docs and arglists. The static block
 * pushes the namespace and loader bindings and pops them even if load throws.
 */
package lorvanor.views;

import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.LockingTransaction;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Util;
import clojure.lang.Var;
import lorvanor.views.analyses.runs$fn__5;

public class delta_analysis__init {
    static {
        Compiler.pushNSandLoader(RT.classForName("lorvanor.views.delta_analysis__init").getClassLoader());
        try {
            load();
        } finally {
            Var.popThreadBindings();
        }
    }

    static Var def(String name, String doc, Object fn, Object... arglists) {
        Var v = RT.var("lorvanor.views.delta-analysis", name);
        // Each arglists entry is one vector, so RT.vector(req, pid) becomes the metadata ([request
        // project-id]); setMeta replaces any earlier metadata.
        v.setMeta(RT.map(RT.keyword(null, "arglists"), RT.seq(arglists), RT.keyword(null, "doc"), doc));
        v.bindRoot(fn);
        return v;
    }

    public static void load() {
        try {
            ((IFn) RT.var("clojure.core", "in-ns").getRawRoot()).invoke(Symbol.intern("lorvanor.views.delta-analysis"));
            new delta_analysis$loading__6814__auto____1().invoke();
            // Must follow the require step and run inside a transaction, since the function
            // commutes the loaded-libs ref.
            LockingTransaction.runInTransaction(new delta_analysis$fn__3());
            Symbol req = Symbol.intern("request"), pid = Symbol.intern("project-id");
            def("analyses-page", "The project's delta analyses, newest first, with its PR integration status.",
                    new delta_analysis$analyses_page(), RT.vector(req, pid));
            def("result-page", "The presentable result of a stored delta analysis (a `delta_analyses` row): files, old and new\n  Code Health, gates, verdict, the PR card and a suppression link per finding. Nil without a row.",
                    new delta_analysis$result_page(), RT.vector(req, pid, Symbol.intern("job")));
            def("suppressions-page", "The suppressions of a repository (`props-edit-suppressions`) and the form that adds one.",
                    new delta_analysis$suppressions_page(), RT.vector(req));
            def("sub-routes", "The delta pages of a project: the list, the classic result page by result id, the reborn PR page\n  by delta id and the suppression form of a repository.",
                    new delta_analysis$sub_routes(), RT.vector(pid));
            // Passes the sub-routes var, not its value, to context under "/:project-id/delta".
            def("project-routes", "The delta pages under /:project-id/delta, for a signed-in user who may access the project.",
                    runs$fn__5.context("/:project-id/delta", RT.var("lorvanor.views.delta-analysis", "sub-routes")));
        } catch (Throwable t) {
            // Checked throwables are rethrown without being declared.
            throw Util.sneakyThrow(t);
        }
    }
}
