/*
 * Bundles the widget-types map with the variants from the widgets function: with no argument it
 * includes every variant, and with a scope only the variants whose :scopes contain it.
 */
package ixravan.features.configurable_dashboards.widgets;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class definitions$widget_catalog extends AFunction {
    public static final Var widgetTypes = RT.var("ixravan.features.configurable-dashboards.widgets.definitions", "widget-types");
    public static final Var widgets = RT.var("ixravan.features.configurable-dashboards.widgets.definitions", "widgets");

    public Object invoke() {
        // Both arities read the var roots on each call, so a redefined widget-types or widgets is
        // picked up without reloading this class.
        return RT.map(Keyword.intern("widgetTypes"), widgetTypes.getRawRoot(), Keyword.intern("widgetVariants"), ((IFn) widgets.getRawRoot()).invoke());
    }

    public Object invoke(Object scope) {
        return RT.map(Keyword.intern("widgetTypes"), widgetTypes.getRawRoot(), Keyword.intern("widgetVariants"), ((IFn) widgets.getRawRoot()).invoke(scope));
    }
}
