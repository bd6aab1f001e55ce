/*
 * Returns the :size entry of a widget type's :availableLayouts as a set, or null when that entry
 * is the keyword :all, which layout-allowed? then checks against LayoutOptionSize. An unknown type
 * gives an empty set.
 */
package ixravan.features.configurable_dashboards.widgets;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class definitions$available_sizes extends AFunction {
    public static final Var widgetTypes = RT.var("ixravan.features.configurable-dashboards.widgets.definitions", "widget-types");

    public Object invoke(Object widgetType) {
        Object sizes = RT.get(RT.get(RT.get(widgetTypes.getRawRoot(), widgetType), Keyword.intern("availableLayouts")), Keyword.intern("size"));
        return Keyword.intern("all").equals(sizes) ? null : RT.set(RT.seqToArray(RT.seq(sizes)));
    }
}
