/*
 * Tells whether a widget variant, found by keywordized id, can be added to a dashboard: only a
 * :dashboardAddable equal to Boolean true gives true. An unknown variant, an absent flag or any
 * other truthy value gives false.
 */
package ixravan.features.configurable_dashboards.widgets;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class definitions$variant_addable_QMARK_ extends AFunction {
    public static final Var widgetVariants = RT.var("ixravan.features.configurable-dashboards.widgets.definitions", "widget-variants");
    public static final Var toKw = RT.var("ixravan.features.configurable-dashboards.widgets.definitions", "->kw");

    public Object invoke(Object variantId) {
        return Boolean.TRUE.equals(RT.get(RT.get(widgetVariants.getRawRoot(), ((IFn) toKw.getRawRoot()).invoke(variantId)),
                Keyword.intern("dashboardAddable")));
    }
}
