/*
 * Loads the lorvanor.views.dashboards namespace when the class initialises and defines its two
 * vars: widget-catalog and sub-routes, which serves widget-catalog at GET
 * /dashboards/widget-catalog behind wrap-authenticated. The static block binds the namespace and
 * class loader, runs load, and pops those bindings even if load throws.
 */
package lorvanor.views;

import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Util;
import clojure.lang.Var;

public class dashboards__init {
    static {
        Compiler.pushNSandLoader(RT.classForName("lorvanor.views.dashboards__init").getClassLoader());
        try {
            load();
        } finally {
            Var.popThreadBindings();
        }
    }

    /**
     * Replaces the var's metadata with a map holding only :doc, then binds the root and returns
     * the var.
     */
    static Var def(String name, String doc, Object root) {
        Var v = RT.var("lorvanor.views.dashboards", name);
        v.setMeta(RT.map(RT.keyword(null, "doc"), doc));
        v.bindRoot(root);
        return v;
    }

    public static void load() {
        try {
            ((IFn) RT.var("clojure.core", "in-ns").getRawRoot()).invoke(Symbol.intern("lorvanor.views.dashboards"));
            new dashboards$loading__6814__auto____1().invoke();
            LockingTransaction.runInTransaction(new dashboards$fn__3());
            Var catalog = def("widget-catalog", "GET /dashboards/widget-catalog[?scope=area|project|team|component]: the widget types and"
                    + " the variants (all, or those the scope can feed) as JSON.", new dashboards$widget_catalog());
            // The route gets the var itself, not its value, so a later change to widget-catalog's
            // root is used by the next request.
            def("sub-routes", "The dashboard routes.", ((IFn) RT.var("lorvanor.auth.wrap-auth", "wrap-authenticated").getRawRoot()).invoke(
                    ((IFn) RT.var("compojure.core", "make-route").getRawRoot()).invoke(Keyword.intern("get"),
                            ((IFn) RT.var("clout.core", "route-compile").getRawRoot()).invoke("/dashboards/widget-catalog"), catalog)));
        } catch (Throwable t) {
            // Checked throwables are rethrown without being declared.
            throw Util.sneakyThrow(t);
        }
    }
}
