/*
 * Serves the widget catalog as JSON with status 200. The scope request param picks the arity:
 * without it widget-catalog is called with no arguments, and with scope "x" it is called with "x".
 * Both var roots are read on each request, so redefinitions apply at once.
 */
package lorvanor.views;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class dashboards$widget_catalog extends AFunction {
    public static final Var widgetCatalog = RT.var("ixravan.features.configurable-dashboards.widgets.definitions", "widget-catalog");
    public static final Var generateString = RT.var("cheshire.core", "generate-string");

    public Object invoke(Object request) {
        Object scope = RT.get(RT.get(request, Keyword.intern("params")), Keyword.intern("scope"));
        IFn catalog = (IFn) widgetCatalog.getRawRoot();
        return RT.map(Keyword.intern("status"), 200, Keyword.intern("headers"), RT.map("Content-Type", "application/json"),
                Keyword.intern("body"), ((IFn) generateString.getRawRoot()).invoke(scope == null ? catalog.invoke() : catalog.invoke(scope)));
    }
}
