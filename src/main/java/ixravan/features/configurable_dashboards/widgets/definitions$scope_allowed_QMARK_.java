/*
 * Tells whether a widget variant may be used in a scope. Both the variant id and the scope are
 * keywordized, and the scope must equal an element of the variant's :scopes. An unknown variant
 * has no scopes and so is never allowed.
 */
package ixravan.features.configurable_dashboards.widgets;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class definitions$scope_allowed_QMARK_ extends AFunction {
    public static final Var widgetVariants = RT.var("ixravan.features.configurable-dashboards.widgets.definitions", "widget-variants");
    public static final Var toKw = RT.var("ixravan.features.configurable-dashboards.widgets.definitions", "->kw");

    public Object invoke(Object variantId, Object scope) {
        IFn kw = (IFn) toKw.getRawRoot();
        return definitions$widgets.has(RT.get(RT.get(widgetVariants.getRawRoot(), kw.invoke(variantId)), Keyword.intern("scopes")), kw.invoke(scope));
    }
}
