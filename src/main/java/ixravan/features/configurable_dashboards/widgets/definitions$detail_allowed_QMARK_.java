/*
 * Decides whether a detail may be used with a widget variant. The variant id is keywordized and
 * looked up in widget-variants, and an unknown variant is never allowed. A null detail is allowed
 * for any known variant; otherwise the keywordized detail must equal, by Clojure equality, an
 * element of :availableDetails of the variant's widget type.
 */
package ixravan.features.configurable_dashboards.widgets;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class definitions$detail_allowed_QMARK_ extends AFunction {
    public static final Var widgetVariants = RT.var("ixravan.features.configurable-dashboards.widgets.definitions", "widget-variants");
    public static final Var widgetTypes = RT.var("ixravan.features.configurable-dashboards.widgets.definitions", "widget-types");
    public static final Var toKw = RT.var("ixravan.features.configurable-dashboards.widgets.definitions", "->kw");

    public Object invoke(Object variantId, Object detail) {
        IFn kw = (IFn) toKw.getRawRoot();
        Object variant = RT.get(widgetVariants.getRawRoot(), kw.invoke(variantId));
        return variant != null && (detail == null || definitions$widgets.has(RT.get(RT.get(widgetTypes.getRawRoot(),
                RT.get(variant, Keyword.intern("widgetType"))), Keyword.intern("availableDetails")), kw.invoke(detail)));
    }
}
