/*
 * Checks a layout, either a map with :size or a bare size, against a widget variant's allowed
 * sizes, keywordizing both the variant id and the size. A null layout always passes. Otherwise an
 * unknown variant fails, and a known variant with no size, such as a blank string, passes.
 */
package ixravan.features.configurable_dashboards.widgets;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class definitions$layout_allowed_QMARK_ extends AFunction {
    public static final Var widgetVariants = RT.var("ixravan.features.configurable-dashboards.widgets.definitions", "widget-variants");
    public static final Var layoutOptionSize = RT.var("ixravan.features.configurable-dashboards.widgets.definitions", "LayoutOptionSize");
    public static final Var availableSizes = RT.var("ixravan.features.configurable-dashboards.widgets.definitions", "available-sizes");
    public static final Var toKw = RT.var("ixravan.features.configurable-dashboards.widgets.definitions", "->kw");

    public Object invoke(Object variantId, Object layout) {
        if (layout == null) {
            return true;
        }
        IFn kw = (IFn) toKw.getRawRoot();
        Object variant = RT.get(widgetVariants.getRawRoot(), kw.invoke(variantId));
        Object size = kw.invoke(layout instanceof IPersistentMap ? RT.get(layout, Keyword.intern("size")) : layout);
        if (variant == null || size == null) {
            return variant != null;
        }
        Object sizes = ((IFn) availableSizes.getRawRoot()).invoke(RT.get(variant, Keyword.intern("widgetType")));
        // available-sizes gives null for :all, and then the size must equal an element of
        // LayoutOptionSize after its first; otherwise it must be in the declared set, e.g. "small"
        // passes once keywordized if the set holds :small.
        return sizes == null ? definitions$widgets.has(RT.next(layoutOptionSize.getRawRoot()), size) : RT.contains(sizes, size);
    }
}
